package app.coroutines;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ca.cleaneating.activity.MainActivity;

import app.player.PlayerManager;
import app.player.media.MediaBeanWrapper;

public final class MainActivityObserver<T> implements Observer<T> {
    public final MainActivity activity;

    @Override
    public final void onChanged(T it) {
        this.activity.getPlayerViewModel().playerVisible.set(true);
        this.activity.getPlayerViewModel().playable.set(true);
        this.activity.getPlayerViewModel().playing.set(true);
        MutableLiveData<MediaBeanWrapper> playingMedia = this.activity.getPlayerViewModel().playingMedia;
        PlayerManager manager = PlayerManager.instance;
        playingMedia.setValue(manager.getCurrentMedia());
    }

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }
}
