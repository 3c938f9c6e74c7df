/*
 * Walks the app's launch path by hand. It starts SplashActivity from the launcher intent, then
 * builds each next activity from the intent the previous one started: the guide on a first run,
 * and MainActivity last. It idles about two seconds so the home screen's loads can arrive, prints
 * the texts that are shown, and draws the decor view into a PNG. Native graphics mode makes the
 * Canvas draw real pixels at the fixed 360x640 dp, xhdpi screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.LauncherGuideActivity;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The README's start command: the server stand-in, then the app from its launcher intent under
 * Robolectric (splash countdown, on a first run the guide, then the main screen); prints the texts that show and leaves a screenshot in app/target/start.png.
 * Left out of the test run (see app/pom.xml); the start command names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        System.out.println("server stand-in at " + server.baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("splash: " + ((TextView) splash.findViewById(R.id.tv_countDown)).getText());
        // Advances the looper clock by six seconds, so timed callbacks in that span, such as the
        // countdown's, run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A later run goes straight to MainActivity, so the guide is built only when the splash
        // started it.
        if (LauncherGuideActivity.class.getName().equals(next.getComponent().getClassName())) {
            // first run: the guide, from its last page (tapped) to the main screen
            LauncherGuideActivity guide = Robolectric.buildActivity(LauncherGuideActivity.class, next).setup().get();
            ViewPager2 pager = guide.findViewById(R.id.vp_guide);
            // Jumps to page 2, the guide's third; the idle lays it out so that the view holder
            // lookup below finds it.
            pager.setCurrentItem(2, false);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("guide: " + ((TextView) guide.findViewById(R.id.tv_title)).getText());
            ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView.performClick();
            next = shadowOf(guide).getNextStartedActivity();
        }
        // Built from whichever intent came last: from the splash, or from the guide.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Twenty rounds of idling and 100 ms sleeps, about two seconds for the server's answers.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("visible texts:");
        printTexts(root);
        // Sized from the decor view's layout; at xhdpi's factor of 2 the 360x640 dp screen is 720
        // by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the printed path assumes that directory is app.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: app/target/start.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible or attached, so a hidden
        // subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Each text gets the same two-space indent, whatever its depth.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
