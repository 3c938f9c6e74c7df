/*
 * Abstract data-binding base for a class screen. Its constructor receives the layout's views and
 * keeps five of them in public fields for subclasses to bind. mViewModel and mPresenter are left
 * for subclass setters to fill and for click handling to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.fragment.ClassFragment;
import com.ca.cleaneating.viewmodel.ClassViewModel;

public abstract class ClassBinding extends ViewDataBinding {
    public final ImageView mImageView1;
    public final ImageView mImageView2;
    public final RecyclerView mRecyclerView;
    public final TextView mTvFirst;
    public final TextView mTvSecond;
    public ClassViewModel mViewModel;
    public ClassFragment.ClickHandler mPresenter;

    /**
     * Parameter names differ from field names: btnRecommendClassMore becomes mImageView1,
     * btnTopMore mImageView2, rvClass mRecyclerView, tvMyClassContent mTvFirst and tvReadyMine
     * mTvSecond; the other five views are not kept.
     */
    public ClassBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, ImageView btnRecommendClassMore, ImageView btnTopMore, NestedScrollView nsvClass, RecyclerView rvClass, RecyclerView rvRecommendClass, TextView tvMyClass, TextView tvMyClassContent, TextView tvReadyMine, TextView tvReadyRecommend) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView1 = btnRecommendClassMore;
        this.mImageView2 = btnTopMore;
        this.mRecyclerView = rvClass;
        this.mTvFirst = tvMyClassContent;
        this.mTvSecond = tvReadyMine;
    }
}
