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
    public MainActivity.SearchAction playerInfo;
    public final FrameLayout container;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final ConstraintLayout controlsLayout;
    public final ToggleButton playToggle;
    public final TextView currentTime;
    public final TextView totalTime;

    public PlayerControlsBinding(Object bindingComponent, View root, int childViewIndex, FrameLayout container, ImageView play, ImageView skipNext, ConstraintLayout songCurrentControls, ToggleButton playButton, TextView songCurrentProgress, TextView songCurrentTotal) {
        super(bindingComponent, root, childViewIndex);
        this.container = container;
        this.prevButton = play;
        this.nextButton = skipNext;
        this.controlsLayout = songCurrentControls;
        this.playToggle = playButton;
        this.currentTime = songCurrentProgress;
        this.totalTime = songCurrentTotal;
    }

    public abstract void setPlayerInfo(MainActivity.SearchAction searchAction);

    public abstract void setPlayerViewModel(PlayerViewModel playerViewModel);
}
