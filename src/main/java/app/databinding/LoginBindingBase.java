/*
 * Abstract data binding base for a layout of text inputs, images and labels. It holds six of the
 * passed views as final fields, and a listener and a LoginViewModel that the constructor leaves
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.fragment.LoginFragment;

import com.ca.cleaneating.viewmodel.LoginViewModel;

public abstract class LoginBindingBase
        extends ViewDataBinding {
    public LoginFragment.CourseListener listener;
    public final ImageView ivBack;
    public final TextView tvSubmit;
    public final TextView tvAccount;
    public final TextView tvPassword;
    public final TextView tvForget;
    public final ImageView ivClear;
    public LoginViewModel viewModel;

    /**
     * Fields are picked by position, so a subclass must pass views in exactly this order:
     * imageView becomes ivBack, textView4 to textView6 become tvSubmit, tvAccount and tvPassword,
     * textView8 becomes tvForget and imageView3 becomes ivClear.
     */
    public LoginBindingBase(Object object, View view, int n, EditText editText, EditText editText2, EditText editText3, Guideline guideline, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ImageView imageView3) {
        super(object, view, n);
        this.ivBack = imageView;
        this.tvSubmit = textView4;
        this.tvAccount = textView5;
        this.tvPassword = textView6;
        this.tvForget = textView8;
        this.ivClear = imageView3;
    }
}
