// Part of the stand-in for the audio-player library: its LiveData hands an observer only the values set
// after it started observing, never the last one from before (screens opened later don't replay it).
package app.player.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        int start = version;
        super.observe(owner, value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        });
    }
}
