/*
 * Checks the launch path from SplashActivity. The launcher intent must resolve to SplashActivity;
 * on first run the countdown counts down once a second, and clicking it skips to
 * LauncherGuideActivity and finishes the splash. On the guide's last page, a left swipe starts
 * MainActivity. A second splash launch does not show the guide and starts MainActivity only when
 * the countdown ends. A second test checks the page dots and the button to main on the last guide
 * page.
 */
package com.ca.cleaneating.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ca.cleaneating.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunSkipsToTheGuideWhoseLastPageLeadsToMainThenTheCountdownDoes() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        TextView countDown = splash.findViewById(R.id.tv_countDown);
        assertEquals("5 跳过", countDown.getText().toString());
        // Two seconds take the count from 5 to 3, so it drops by one each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3 跳过", countDown.getText().toString());
        countDown.performClick();
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LauncherGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LauncherGuideActivity guide = Robolectric.buildActivity(LauncherGuideActivity.class, guideIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = guide.findViewById(R.id.tv_title);
        assertEquals("营养知识 即学即用", title.getText().toString());
        ViewPager2 pager = guide.findViewById(R.id.vp_guide);
        // Jumps straight to the third and last page without animation.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("碎片时间 也能系统学习", title.getText().toString());
        // Swiping past the last page is what leads to MainActivity.
        swipeLeft(pager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The same launch again: no activity after 4 seconds, MainActivity after 6 in all, so the
        // countdown runs out and, unlike the first run, it goes to main rather than the guide.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideShowsItsPageDotsThenOnTheLastPageTheButtonToMain() {
        LauncherGuideActivity guide = Robolectric.buildActivity(LauncherGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Page dots show and the main button is hidden until the last page, where the two swap.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cn_next).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.btn_toMain).getVisibility());
        ((ViewPager2) guide.findViewById(R.id.vp_guide)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, guide.findViewById(R.id.cn_next).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_toMain).getVisibility());
        guide.findViewById(R.id.btn_toMain).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fakes a leftward drag: down 10 px inside the right edge, five moves of 40 px 10 ms apart,
     * and up at 210 px inside the edge, 200 px in 60 ms, at half the view's height.
     */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() - 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, view.getWidth() - 10 - 40 * i, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, view.getWidth() - 210, y, 0));
    }
}
