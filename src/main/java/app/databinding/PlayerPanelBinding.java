/*
 * Abstract binding for the full player panel. It holds three variables: the PlayerViewModel, a
 * control listener and a seek bar listener. It keeps six of the passed views: both bars, the love
 * image, the mute toggle, the seek bar and the duration text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.fragment.PlayerFragment;

import com.ca.cleaneating.viewmodel.PlayerViewModel;

public abstract class PlayerPanelBinding extends ViewDataBinding {
    public PlayerViewModel playerViewModel;
    public PlayerFragment.PlaylistItemType controlListener;
    public PlayerFragment.SeekBarListener seekListener;
    public final ConstraintLayout topBar;
    public final ConstraintLayout bottomBar;
    public final ImageView loveToggle;
    public final ToggleButton muteToggle;
    public final SeekBar seekBar;
    public final TextView durationText;

    public PlayerPanelBinding(Object bindingComponent, View root, int childViewIndex, ConstraintLayout topBar, ConstraintLayout bottomBar, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, ImageView expand, ImageView love, ImageView next, ToggleButton muteToggle, ImageView play, ConstraintLayout playerControls, SeekBar songCurrentProgress, TextView songDuration) {
        // The five guidelines and the expand, next, play and playerControls views are not stored
        // in fields, so they can only be reached through the root view.
        super(bindingComponent, root, childViewIndex);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.loveToggle = love;
        this.muteToggle = muteToggle;
        this.seekBar = songCurrentProgress;
        this.durationText = songDuration;
    }
}
