/*
 * Runs LoginViewModel's send-code, check-code and login calls through the network layer against a
 * per-test StubServer, using AppApplication and a bare ComponentActivity. Each call is launched
 * with an observer whose callback is markDone, which sets done. waitFor idles the main looper
 * until a condition holds, and the helpers reset done afterwards so that the next wait starts from
 * false. checkCode always sends a code first and then checks the code the server issued for PHONE,
 * which it reads through smsCode.
 */
package com.melbelix.baselib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.util.function.BooleanSupplier;

import app.base.core.ext.LoadingKt;
import app.resource.AppApplication;
import app.resource.net.status.StatusCodes;
import app.viewmodel.coroutine.CheckCodeCall;
import app.viewmodel.coroutine.CheckCodeObserver;
import app.viewmodel.coroutine.SendCodeCoroutine;
import app.viewmodel.coroutine.SendCodeObserver;
import com.ca.cleaneating.viewmodel.LoginViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** The SMS-code requests of LoginViewModel go through the network layer to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class NetworkTest {
    private static final String PHONE = "13900000077";
    private StubServer server;
    private ComponentActivity activity;
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh view model and done
     * flag.
     */
    private final LoginViewModel viewModel = new LoginViewModel();
    private boolean done;

    @Before
    public void start() {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
        // Cleared so that later test classes do not see this stopped server's URL.
        System.clearProperty("app.server.url");
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10-second deadline; the test fails with a message instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the server");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Returns Unit so that this::markDone fits the observers' Kotlin callback type.
     */
    private Unit markDone() {
        done = true;
        return Unit.INSTANCE;
    }

    private void sendCode() throws InterruptedException {
        // Shows the loading dialog first, so the assertNull below checks that the send-code path
        // dismissed it.
        LoadingKt.showLoading(viewModel.loading, activity, null);
        viewModel.launch(new SendCodeCoroutine(viewModel, PHONE), new SendCodeObserver(viewModel, activity, activity, this::markDone));
        waitFor(() -> done);
        assertNull(viewModel.loading.getDialog());
        // Reset so that the next wait on done does not pass at once.
        done = false;
    }

    private void checkCode() throws InterruptedException {
        sendCode();
        viewModel.launch(new CheckCodeCall(viewModel, PHONE, server.smsCode(PHONE)), new CheckCodeObserver(viewModel, activity, activity, this::markDone));
        waitFor(() -> done);
        done = false;
    }

    @Test
    public void sentCodeChecksOut() throws InterruptedException {
        checkCode();
        assertEquals(StatusCodes.SUCCESS.code, viewModel.checkCodeResult.getValue().code);
    }

    @Test
    public void aSecondLoginOnTheSameScreenRunsItsCallbackOnce() throws InterruptedException {
        // An array so that the lambda can count into it.
        int[] logins = new int[1];
        for (int i = 1; i <= 2; i++) {
            checkCode();
            viewModel.login(activity, activity, PHONE, () -> {
                logins[0]++;
                return Unit.INSTANCE;
            });
            int expected = i;
            // Waits per round for the count to reach i. If round two also ran round one's
            // callback, the count would end at 3 instead of 2.
            waitFor(() -> logins[0] >= expected && viewModel.loading.getDialog() == null);
        }
        assertEquals(2, logins[0]);
    }

    @Test
    public void theStreamedPhoneLoginAnswersWithTheMember() throws Exception {
        checkCode();
        // runBlocking lets Java call the suspend function by passing its continuation; it blocks
        // until the body arrives.
        ResponseBody body = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiService.INSTANCE.loginByPhoneNew(PHONE, "1", "1", continuation));
        assertTrue(body.string().contains(PHONE));
    }

    @Test
    public void wrongCodeArrivesAsError() throws InterruptedException {
        sendCode();
        // Picks whichever of the two codes differs from the issued one.
        String wrong = "000000".equals(server.smsCode(PHONE)) ? "111111" : "000000";
        viewModel.launch(new CheckCodeCall(viewModel, PHONE, wrong), new CheckCodeObserver(viewModel, activity, activity, this::markDone));
        // On an error the observer shows the message as a toast and never calls markDone, so the
        // test waits on the toast instead of on done.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Message<String> result = viewModel.checkCodeResult.getValue();
        assertNotEquals(StatusCodes.SUCCESS.code, result.code);
        assertEquals(result.msg, ShadowToast.getTextOfLatestToast());
        // The error message must be non-empty, and done must not have been set.
        assertFalse(result.msg.isEmpty() || done);
    }
}
