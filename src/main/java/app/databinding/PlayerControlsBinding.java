/*
 * Abstract binding for the included player controls layout. It keeps the frame, two images, the
 * controls layout, the play toggle and two text views. It declares setters for the search action
 * and PlayerViewModel, which PlayerBindingImpl calls from its own executeBindings before flushing
 * this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.viewmodel.PlayerViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public PlayerViewModel playerViewModel;
    public MainActivity.SearchAction searchAction;
    public final FrameLayout playerFrame;
    public final ImageView closeImage;
    public final ImageView coverImage;
    public final ConstraintLayout playerLayout;
    public final ToggleButton playToggle;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each view parameter is stored in the field named in its assignment below, not in a field of
     * the same name.
     */
    public PlayerControlsBinding(Object bindingComponent, View root, int childViewIndex, FrameLayout container, ImageView play, ImageView skipNext, ConstraintLayout songCurrentControls, ToggleButton playButton, TextView songCurrentProgress, TextView songCurrentTotal) {
        super(bindingComponent, root, childViewIndex);
        this.playerFrame = container;
        this.closeImage = play;
        this.coverImage = skipNext;
        this.playerLayout = songCurrentControls;
        this.playToggle = playButton;
        this.titleText = songCurrentProgress;
        this.subtitleText = songCurrentTotal;
    }

    /**
     * Called only when the parent's player-info or invalidate-all bit is set; the parent passes
     * its stored value, which may be null.
     */
    public abstract void setPlayerInfo(MainActivity.SearchAction searchAction);

    /**
     * Called only when the parent's view-model or invalidate-all bit is set.
     */
    public abstract void setPlayerViewModel(PlayerViewModel playerViewModel);
}
