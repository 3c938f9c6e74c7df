package com.ca.cleaneating.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The home tab and the screens it opens, from MainActivity against the server stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(activity.findViewById(R.id.rv_actor)).size() > 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsIndexAndConfigFromTheServer() {
        assertEquals(List.of("Dr. Lin", "Registered dietitian", "Coach Wang", "Fitness coach", "Chef Zhao", "Healthy chef"),
                texts(activity.findViewById(R.id.rv_actor)));
        assertTrue(texts(activity.findViewById(R.id.rv_music)).contains("Overnight oats"));
        assertTrue(texts(activity.findViewById(R.id.rv_charity)).contains("No more afternoon sugar cravings."));
        assertTrue(texts(activity.findViewById(R.id.rv_food)).contains("21-day clean eating camp"));
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.ll_points)).getChildCount());
        assertEquals("客服微信：cleaneating_kf", ((TextView) activity.findViewById(R.id.tv_adTopText)).getText().toString());
    }

    @Test
    public void lecturersListOpensTheLecturerPage() throws Exception {
        activity.findViewById(R.id.tv_more).performClick();
        waitFor(() -> texts(activity.findViewById(R.id.rv_teacherGroup)).contains("Coach Wang"));
        RecyclerView list = activity.findViewById(R.id.rv_teacherGroup);
        list.getChildAt(1).findViewById(R.id.cnl_teacherGRoot).performClick();
        waitFor(() -> activity.findViewById(R.id.tv_teacherDetailName) != null
                && "Coach Wang".contentEquals(((TextView) activity.findViewById(R.id.tv_teacherDetailName)).getText()));
        assertEquals("Fitness coach", ((TextView) activity.findViewById(R.id.tv_teacherDetailTitle)).getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts shown under view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
