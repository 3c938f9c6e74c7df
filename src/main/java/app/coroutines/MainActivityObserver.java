/*
 * Refreshes the player view model from the PlayerManager singleton whenever the observed LiveData
 * changes, and ignores the new value itself. It marks the player as playable, may reveal the
 * player bar, copies the playing flag and publishes the current media.
 */
package app.coroutines;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ca.cleaneating.activity.MainActivity;

import app.player.PlayerManager;
import app.player.media.MediaBeanWrapper;
import app.ui.fragment.PlayerFragment;

public final class MainActivityObserver<T> implements Observer<T> {
    public final MainActivity activity;

    @Override
    public final void onChanged(T it) {
        this.activity.getPlayerViewModel().playable.set(true);
        MutableLiveData<MediaBeanWrapper> playingMedia = this.activity.getPlayerViewModel().playingMedia;
        PlayerManager manager = PlayerManager.instance;
        // the bar shows while a track plays (a stop leaves it hidden), but not over the full player's controls
        if (manager.isPlaying() && this.activity.findFragment(PlayerFragment.class) == null) {
            this.activity.getPlayerViewModel().playerVisible.set(true);
        }
        this.activity.getPlayerViewModel().playing.set(manager.isPlaying());
        // setValue delivers synchronously and requires the main thread, which is where LiveData
        // calls onChanged.
        playingMedia.setValue(manager.getCurrentMedia());
    }

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }
}
