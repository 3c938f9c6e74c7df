/*
 * Launches MainActivity from a launcher intent and clicks through the class, mine and home tabs.
 * After each click it idles the main looper and checks in the main fragment's child fragment
 * manager that only the chosen tab is shown. assertShown() also requires exactly three tab
 * fragments, so the tabs must be shown and hidden rather than replaced.
 */
package com.ca.cleaneating.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.fragment.ClassFragment;
import com.ca.cleaneating.fragment.HomeFragment;
import com.ca.cleaneating.fragment.MainFragment;
import com.ca.cleaneating.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheMainScreenAndEachTabCanBeSelected() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Tab fragments are added through transactions that run on the main looper, so it is idled
        // before each check.
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = activity.findFragment(MainFragment.class);
        FragmentManager tabs = main.getChildFragmentManager();
        assertShown(tabs, HomeFragment.class);

        activity.findViewById(R.id.rb_class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(tabs, ClassFragment.class);

        activity.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(tabs, MineFragment.class);

        activity.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(tabs, HomeFragment.class);
    }

    /**
     * For each tab, it must be hidden exactly when its class is not the expected one; the class's
     * simple name labels any failure.
     */
    private static void assertShown(FragmentManager tabs, Class<? extends Fragment> shown) {
        for (Fragment tab : tabs.getFragments()) {
            assertEquals(tab.getClass().getSimpleName(), tab.getClass() == shown, !tab.isHidden());
        }
        // Three fragments means each tab was created once and kept, not added again on each
        // switch.
        assertTrue(tabs.getFragments().size() == 3);
    }
}
