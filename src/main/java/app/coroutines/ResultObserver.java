package app.coroutines;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T it) {
        // The changed value is not used.
    }
}
