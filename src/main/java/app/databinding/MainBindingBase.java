/*
 * Abstract data binding base for a layout with a frame container and a radio group. It keeps three
 * radio buttons as fields, alongside a tab click handler that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.fragment.MainFragment;

public abstract class MainBindingBase
        extends ViewDataBinding {
    public MainFragment.TabClickHandler presenter;
    public final RadioButton rbFirst;
    public final RadioButton rbSecond;
    public final RadioButton rbThird;

    /**
     * The three RadioButton arguments map in order to rbFirst, rbSecond and rbThird.
     */
    public MainBindingBase(Object object, View view, int n, FrameLayout frameLayout, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
        super(object, view, n);
        this.rbFirst = radioButton;
        this.rbSecond = radioButton2;
        this.rbThird = radioButton3;
    }
}
