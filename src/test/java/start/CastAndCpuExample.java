/*
 * Runs by hand, without assertions, and prints to standard output. It fetches chapter 401's sound
 * from a StubServer, starts a StandInRenderer and waits for Controller to list it. It then runs
 * steps labelled cast, pause, seek and stop through RemoteControl and the ServiceLocator control
 * point. Each step gets its listener from listener, which clears done, and await polls until the
 * listener sets done or 20 seconds pass. Last, it takes two CPU samples around half a second of
 * busy work and reports which native libraries loaded.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;

import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.Service;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.controller.Controller;
import app.cpu.CpuUsageMonitor;
import app.cpu.CpuUsageMonitorTest;
import app.cpu.NativeLibLoader;
import app.locator.ServiceLocator;
import app.upnp.StandInRenderer;
import app.upnp.action.ExtendedCallback;
import app.upnp.action.MetadataPusher;
import app.upnp.action.QueryCallback;
import app.upnp.action.RemoteControl;
import app.upnp.action.ResultListener;
import app.upnp.constants.Services;
import app.upnp.model.Event;
import server.StubServer;

/**
 * The host's part for casting and CPU sampling (a video player view, not in the repository): casts a
 * chapter's sound to a renderer on this machine, pauses, seeks and stops it, then samples CPU usage.
 * Left out of the test run (see app/pom.xml); the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CpuUsageMonitorTest.ProcFileShadow.class) // Robolectric has no native Process.readProcFile
public class CastAndCpuExample {
    private StandInRenderer renderer;
    /**
     * Volatile because the listener callbacks can run on another thread than await's loop.
     */
    private volatile boolean done; // the last step answered

    @Test
    public void castAndSample() throws Exception {
        StubServer server = StubServer.start(0);
        String json = new String(new URL(server.baseUrl() + "video/getVODAuth/401").openStream().readAllBytes());
        // The answer's data field, read as a string.
        String sound = JsonParser.parseString(json).getAsJsonObject().get("data").getAsString();
        System.out.println("chapter 401's sound: " + sound);

        renderer = new StandInRenderer();
        print("renderer started");
        Controller controller = new Controller();
        // await gives up silently after 20 s, so the print below may show an empty list.
        await(() -> !controller.items.isEmpty());
        System.out.println("renderers listed: " + controller.items.stream().map(item -> item.device.getDetails().getFriendlyName()).toList());

        RemoteControl remote = new RemoteControl();
        // listener("cast") runs, and clears done, before search is called, so no answer can arrive
        // before the flag is reset.
        remote.search(new MetadataPusher(remote, sound, listener("cast")));
        await(() -> done);
        // The transport service is looked up after the cast step has answered.
        Service transport = ServiceLocator.findDevice(Services.CONTENT_SERVICE);
        ServiceLocator.getControlPoint().execute(new QueryCallback(remote, transport, listener("pause")));
        await(() -> done);
        ServiceLocator.getControlPoint().execute(new ExtendedCallback(remote, transport, "00:00:01", listener("seek to 00:00:01")));
        await(() -> done);
        remote.search(listener("stop"));
        await(() -> done);
        // Stops the control point, then the renderer, then the server, before the CPU part, which
        // needs none of them.
        ServiceLocator.stop();
        renderer.stop();
        server.stop();

        CpuUsageMonitor.updateCpuUsage(RuntimeEnvironment.getApplication());
        System.out.println("CPU sample 1: process " + CpuUsageMonitor.sampler.cpuPercent + "%, system " + CpuUsageMonitor.sampler.systemCpuPercent + "%");
        // 500_000_000 ns is half a second.
        long end = System.nanoTime() + 500_000_000L;
        // Busy looping rather than sleeping, so this thread uses CPU between the two samples.
        while (System.nanoTime() < end) { } // busy for half a second
        CpuUsageMonitor.updateCpuUsage(RuntimeEnvironment.getApplication());
        System.out.println("CPU sample 2: process " + CpuUsageMonitor.sampler.cpuPercent + "%, system " + CpuUsageMonitor.sampler.systemCpuPercent + "%");
        NativeLibLoader.loadDownloader();
        System.out.println("native libraries: core player (alivcffmpeg, saasCorePlayer) loaded " + NativeLibLoader.corePlayerLoaded
                + ", downloader (saasDownloader) loaded " + NativeLibLoader.downloaderLoaded);
    }

    private ResultListener listener(String step) {
        // Clearing done here makes the await after each step wait for that step's own answer, not
        // an earlier one.
        done = false;
        return new ResultListener() {
            @Override public void onFailure(Event event) { System.out.println(step + " failed: " + event.message); done = true; }
            @Override public void onSuccess(Event event) { print(step); done = true; }
        };
    }

    private void print(String step) {
        // The URI is printed only once the renderer has one.
        System.out.println(step + ": renderer " + renderer.state + (renderer.uri != null ? " " + renderer.uri : ""));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        // Unlike the tests' waitFor, this ends at the deadline without failing.
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
