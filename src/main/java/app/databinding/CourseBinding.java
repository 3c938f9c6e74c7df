/*
 * View-binding base for a course detail screen that exposes the layout's views as public final
 * fields, so callers reach them without looking them up. Being abstract, it is only created
 * through a subclass, which passes the root view and its child views to the constructor. The
 * fields are assigned once there and cannot change afterwards. The two nullable variables, a tab
 * switcher from the course detail fragment and a course view model, are plain public fields that
 * start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.CourseDetailFragment2;

import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class CourseBinding extends ViewDataBinding {
    /**
     * Every view field is final and NonNull, so it is assigned once in the constructor from a
     * NonNull argument and can be read without a null check.
     */
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * The constructor does not set this, so it stays null until some code assigns it, and readers
     * must check for null.
     */
    @Nullable
    public CourseDetailFragment2.TabSwitcher tabSwitcher;

    /**
     * Like tabSwitcher, this is null right after construction and holds whatever view model is
     * assigned later.
     */
    @Nullable
    public CourseViewModel viewModel;

    /**
     * Takes the binding component, the root view, the number of observable fields to track, then
     * one argument per view. Arguments of the same type are told apart only by position. For
     * example, the first three of the six ConstraintLayouts become layoutTop, layoutMiddle and
     * layoutBottom in that order.
     */
    public CourseBinding(@Nullable final Object bindingComponent,
                          @NonNull final View root,
                          final int localFieldCount,
                          @NonNull final ConstraintLayout layoutTop,
                          @NonNull final ConstraintLayout layoutMiddle,
                          @NonNull final ConstraintLayout layoutBottom,
                          @NonNull final ConstraintLayout guideLine,
                          @NonNull final ConstraintLayout top,
                          @NonNull final ConstraintLayout competency,
                          @NonNull final Guideline guidelineTop,
                          @NonNull final Guideline guidelineBottom,
                          @NonNull final ImageView avatarView,
                          @NonNull final ImageView calorie,
                          @NonNull final ImageView imageView,
                          @NonNull final ImageView weight,
                          @NonNull final ImageView bannerView,
                          @NonNull final ImageView playButton,
                          @NonNull final ImageView shareButton,
                          @NonNull final ImageView recyclerViewButton,
                          @NonNull final ImageView recyclerViewWebView,
                          @NonNull final ImageView menuSub,
                          @NonNull final NestedScrollView scrollView,
                          @NonNull final RecyclerView listView,
                          @NonNull final RecyclerView scan,
                          @NonNull final TextView titleText,
                          @NonNull final TextView subscribe,
                          @NonNull final BridgeWebView webView,
                          @NonNull final TextView authorText,
                          @NonNull final TextView timeText,
                          @NonNull final TextView trainingToTest,
                          @NonNull final TextView contentText,
                          @NonNull final TextView countText,
                          @NonNull final TextView evaluate,
                          @NonNull final TextView fat,
                          @NonNull final TextView ingredients,
                          @NonNull final TextView protein,
                          @NonNull final TextView respond,
                          @NonNull final TextView footerText, @NonNull final TextView title_competency, @NonNull final View bottom) {
        // The base ViewDataBinding is initialised before any field is set, and localFieldCount
        // tells it how many observable slots to allocate for later listener registration.
        super(bindingComponent, root, localFieldCount);
        // Each field takes the same-named parameter, so swapping two same-typed arguments at the
        // call site would still compile but bind the wrong view.
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.layoutBottom = layoutBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutTop = layoutTop;
        this.listView = listView;
        this.bannerView = bannerView;
        this.authorText = authorText;
        this.contentText = contentText;
        this.countText = countText;
        this.footerText = footerText;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
