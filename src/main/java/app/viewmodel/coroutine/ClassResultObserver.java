package app.viewmodel.coroutine;

import androidx.lifecycle.Observer;

import com.melbelix.baselib.network.Message;

/** Hands the class page's result on to the callback of its ClassMessageObserver. */
public final class ClassResultObserver implements Observer<Message> {
    public final ClassMessageObserver owner;

    public ClassResultObserver(ClassMessageObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Message message) {
        owner.callback.invoke(message);
    }
}
