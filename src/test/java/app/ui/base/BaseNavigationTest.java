/*
 * Host puts one Page into the platform content frame. That root starts a Detail for request code
 * 7, which hides the root. Back reaches the top fragment's onBackPressedSupport, which sets result
 * code 1000 with answer "paid" and returns false so the pop goes ahead. The root then receives the
 * request code, result code and bundle and is shown again. A second back, with only the root left,
 * finishes the host.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A BaseActivity loads a root BaseFragment, which starts another for a result; back pops it and the result comes back. */
@RunWith(RobolectricTestRunner.class)
public class BaseNavigationTest {
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return -1;
        }

        @Override
        public void initView() {
            // Loads the root fragment into android.R.id.content.
            loadRootFragment(android.R.id.content, new Page());
        }
    }

    public static class Page extends BaseFragment {
        /**
         * Set in onViewReady; the test checks it for both the root and the started fragment.
         */
        boolean viewReady;
        int requestCode;
        int resultCode;
        Bundle data;

        @Override
        public int getLayoutId() {
            // A platform list-item layout is enough of a view for this test.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onViewReady(View view) {
            viewReady = true;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public boolean onBackPressedSupport() {
            Bundle bundle = new Bundle();
            bundle.putString("answer", "paid");
            // 1000 is the result code; the request code is the one the caller passed to
            // startForResult.
            setFragmentResult(1000, bundle);
            // Returning false leaves back to its default handling, which pops this fragment.
            return false;
        }
    }

    /**
     * A separate class for the started fragment, which keeps Page's back handling and result
     * fields.
     */
    public static class Detail extends Page {
    }

    @Test
    public void startedFragmentHandsItsResultBackWhenPopped() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page root = host.findFragment(Page.class);
        assertTrue(root.viewReady);

        Detail detail = new Detail();
        root.startForResult(detail, 7);
        // The fragment transaction runs on the main looper, so it is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.viewReady);
        assertTrue(root.isHidden());

        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, root.requestCode);
        assertEquals(1000, root.resultCode);
        assertEquals("paid", root.data.getString("answer"));
        assertFalse(root.isHidden());
        // The first back only pops the started fragment.
        assertFalse(host.isFinishing());

        host.onBackPressed();
        // With only the root left, back finishes the host.
        assertTrue(host.isFinishing());
    }
}
