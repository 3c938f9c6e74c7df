/*
 * Checks casting over UPnP: a StandInRenderer is started on the loopback, and Controller must
 * discover it by its friendly name. A RemoteControl then runs MetadataPusher for a URI, and the
 * test waits for the ResultListener to report. The result must carry no message, and the renderer
 * must hold the URI and be PLAYING. await() polls with a 20-second deadline but does not fail by
 * itself, so a timeout shows up as a failed assertion after it.
 */
package app.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.support.model.TransportState;
import org.robolectric.RobolectricTestRunner;

import app.controller.Controller;
import app.locator.ServiceLocator;
import app.upnp.action.MetadataPusher;
import app.upnp.action.RemoteControl;
import app.upnp.action.ResultListener;
import app.upnp.model.Event;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private StandInRenderer renderer;

    @After
    public void tearDown() {
        // Stops the app's UPnP service and then the renderer's own, so no service stays bound into
        // the next test.
        ServiceLocator.stop();
        if (renderer != null) renderer.stop();
    }

    @Test
    public void controllerFindsTheRendererAndPlaysTheUriThere() throws Exception {
        renderer = new StandInRenderer();
        Controller controller = new Controller();
        await(() -> !controller.items.isEmpty());
        assertEquals("Stand-in renderer", controller.items.get(0).device.getDetails().getFriendlyName());

        // what a cast button does: stop, set the URI (with its DIDL-Lite), play
        RemoteControl remote = new RemoteControl();
        // A one-element array so the anonymous listener can record the event for the polling loop
        // to read.
        final Event[] played = new Event[1];
        remote.search(new MetadataPusher(remote, "http://localhost/course.mp3", new ResultListener() {
            @Override public void onFailure(Event event) { played[0] = event; }
            @Override public void onSuccess(Event event) { played[0] = event; }
        }));
        await(() -> played[0] != null);
        assertNull(played[0].message);
        assertEquals("http://localhost/course.mp3", renderer.uri);
        assertEquals(TransportState.PLAYING, renderer.state);
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        // Idles the main looper between checks because discovery and action callbacks may be
        // posted to it.
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
