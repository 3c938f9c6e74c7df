/*
 * Abstract binding for the player layout that holds the view model and search-action variables,
 * the root ConstraintLayout and the included PlayerControlsBinding. The constructor makes the
 * included binding a child of this one, so its rebinds and lifecycle follow this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.viewmodel.PlayerViewModel;

public abstract class PlayerBinding extends ViewDataBinding {
    public PlayerViewModel playerViewModel;
    public MainActivity.SearchAction playerInfo;
    public final ConstraintLayout rootLayout;
    public final PlayerControlsBinding controlsBinding;

    public PlayerBinding(Object bindingComponent, View root, int childViewIndex, ConstraintLayout controlsLayout, FrameLayout container, PlayerControlsBinding playerControlsBinding) {
        super(bindingComponent, root, childViewIndex);
        this.rootLayout = controlsLayout;
        this.controlsBinding = playerControlsBinding;
        // A null included binding is stored but not registered as a child.
        if (playerControlsBinding != null) {
            setContainedBinding(playerControlsBinding);
        }
    }
}
