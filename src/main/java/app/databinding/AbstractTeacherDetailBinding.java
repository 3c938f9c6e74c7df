/*
 * Abstract base for the teacher detail screen binding, holding a bindable view model and presenter
 * plus ten of the views its constructor receives. Only the back and first image views and the
 * guide, mine and recipe text views become public final fields; the other views passed in are not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.TeacherDetailViewModel;

import app.ui.fragment.TeacherDetailFragment;

public abstract class AbstractTeacherDetailBinding extends ViewDataBinding {
    /**
     * Both bindable fields start as null and nothing in this class reads or sets them.
     */
    @Bindable
    public TeacherDetailViewModel mViewModel;
    @Bindable
    public TeacherDetailFragment.TeacherDetailHandler mPresenter;
    @NonNull
    public final ImageView mivBack;
    @NonNull
    public final ImageView mivOne;
    @NonNull
    public final TextView mtvGuide1;
    @NonNull
    public final TextView mtvGuide2;
    @NonNull
    public final TextView mtvGuide3;
    @NonNull
    public final TextView mtvMine1;
    @NonNull
    public final TextView mtvMine2;
    @NonNull
    public final TextView mtvRecipe1;
    @NonNull
    public final TextView mtvRecipe2;
    @NonNull
    public final TextView mtvRecipe3;
    /**
     * Views are matched by position only: swapping two arguments of the same type, such as
     * mtvGuide1 and mtvGuide2, stores them under the wrong fields with no error.
     */
    public AbstractTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mRlBar, ConstraintLayout mRlGuide, ConstraintLayout mRlMine, ConstraintLayout mRlRecipe, Guideline mlGuide2, Guideline mlTop2, ImageView mivBack, ImageView mivFour, ImageView mivOne, ImageView mivThree, NestedScrollView mnsv, RecyclerView mrlRecipe, TextView mtvGuide1, TextView mtvGuide2, TextView mtvGuide3, TextView mtvMine1, TextView mtvMine2, WebView mtvMine3, TextView mtvRecipe1, TextView mtvRecipe2, TextView mtvRecipe3, View mvBar, View mvDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mivBack = mivBack;
        this.mivOne = mivOne;
        this.mtvGuide1 = mtvGuide1;
        this.mtvGuide2 = mtvGuide2;
        this.mtvGuide3 = mtvGuide3;
        this.mtvMine1 = mtvMine1;
        this.mtvMine2 = mtvMine2;
        this.mtvRecipe1 = mtvRecipe1;
        this.mtvRecipe2 = mtvRecipe2;
        this.mtvRecipe3 = mtvRecipe3;
    }
}
