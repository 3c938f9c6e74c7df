/*
 * Builds one instance lazily from a creator function with double-checked locking, then returns
 * that instance on every later call whatever the argument.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SingletonHolder<T, A> {
    public Function1<? super A, ? extends T> creator;
    /**
     * volatile makes the instance written inside the lock visible to the unlocked first read.
     */
    public volatile T instance;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        if (creator != null) {
            this.creator = creator;
        } else {
            Intrinsics.checkNotNullParameter(null, "creator");
            throw null;
        }
    }

    public final T getInstance(A arg) {
        T t = this.instance;
        if (t != null) {
            return t;
        }
        synchronized (this) {
            T t2 = this.instance;
            if (t2 == null) {
                Function1<? super A, ? extends T> creator = this.creator;
                if (creator != null) {
                    t2 = (T) creator.invoke(arg);
                    this.instance = t2;
                    // Dropping the creator releases what it captured; if it returned null, the
                    // next call finds no creator and throws.
                    this.creator = null;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            return t2;
        }
    }
}
