/*
 * Abstract data binding base that holds three labels of its layout as final fields, plus a
 * presenter reference that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.fragment.LoginFragment2;

public abstract class CourseBindingBase
        extends ViewDataBinding {
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public LoginFragment2.LoginPresenter presenter;

    /**
     * Views are taken by argument position: textView, textView2 and textView3 become tvFirst,
     * tvSecond and tvThird.
     */
    public CourseBindingBase(Object object, View view, int n, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, n);
        this.tvFirst = textView;
        this.tvSecond = textView2;
        this.tvThird = textView3;
    }
}
