/*
 * Abstract data binding base that holds an image and four labels of its layout as final fields,
 * plus a listener and a MineViewModel that the constructor leaves null. TrainingCampBindingImpl
 * extends it: it assigns listener in setPresenter and viewModel in setViewModel, then reads both
 * in its click and binding code.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.ChangeCourseDetailFragment;

public abstract class MineBindingBase
        extends ViewDataBinding {
    /**
     * The subclass reads this on each click, so while it is null those clicks do nothing.
     */
    public ChangeCourseDetailFragment.ChangeCourseDetailActions listener;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvLevel;
    public final TextView tvFollow;
    public final TextView tvFans;
    public MineViewModel viewModel;

    /**
     * Views map by position: the first ImageView becomes ivAvatar, and textView to textView4
     * become tvName, tvLevel, tvFollow and tvFans.
     */
    public MineBindingBase(Object object, View view, int n, ConstraintLayout constraintLayout, LinearLayout linearLayout, CommonTopBarView commonTopBarView, CommonTopBarView commonTopBarView2, EditText editText, Guideline guideline, ImageView imageView, ImageView imageView2, ImageView imageView3, NestedScrollView nestedScrollView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(object, view, n);
        this.ivAvatar = imageView;
        this.tvName = textView;
        this.tvLevel = textView2;
        this.tvFollow = textView3;
        this.tvFans = textView4;
    }
}
