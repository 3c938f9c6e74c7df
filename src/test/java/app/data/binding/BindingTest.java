/*
 * Inflates the base data-binding layout through DataBindingUtil and checks the FrameBinding the
 * app's binding mapper returns. Its rootLayout must be the root view, and binding that root again
 * must return the same object. Setting variable 8 must leave a rebind pending until the main
 * looper is idled.
 */
package app.data.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.ca.cleaneating.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void inflatedLayoutGetsItsBindingFromTheAppMapperAndRebindsOnTheMainLooper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameBinding binding = DataBindingUtil.inflate(inflater, R.layout.base_data_binding_layout, null, false);

        assertSame(binding.getRoot(), binding.rootLayout);
        // bind on a view that already has a binding returns that binding instead of making a new
        // one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        // True means the layout declares a variable with this id and accepted the value.
        assertTrue(binding.setVariable(8, new ViewModel() { }));
        assertTrue(binding.hasPendingBindings());
        // Pending bindings run as a main-looper callback, so the flag clears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
