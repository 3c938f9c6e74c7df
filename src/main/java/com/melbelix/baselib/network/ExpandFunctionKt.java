/*
 * Provides observe, which attaches a SimpleObserver to LiveData carrying Message values and sends
 * the outcome to two caller lambdas. The observer's onChanged and onFinish defer to
 * SimpleObserver's default implementations. Its onSuccess and onFail just invoke the given
 * lambdas, with either the payload or the code and error text.
 */
package com.melbelix.baselib.network;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandFunctionKt {
    /**
     * 自动对返回结果进行分发
     */
    public static final <T> void observe(MutableLiveData<Message<T>> data, LifecycleOwner owner, Function1<? super T, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onFail) {
        // All four arguments are checked before anything is registered, so nothing is observed if
        // any of them is null.
        if (data == null) {
            throw new NullPointerException("$this$observe");
        } else if (owner == null) {
            throw new NullPointerException("owner");
        } else if (onSuccess == null) {
            throw new NullPointerException("onSuccess");
        } else if (onFail == null) {
            throw new NullPointerException("onFail");
        } else {
            SimpleObserver<T> observer = new SimpleObserver<T>() {
                @Override
                public void onChanged(Message<T> msg) {
                    if (msg == null) {
                        throw new NullPointerException("msg");
                    } else {
                        SimpleObserver.DefaultImpls.onChanged(this, msg);
                    }
                }

                @Override
                public void onFinish() {
                    SimpleObserver.DefaultImpls.onFinish(this);
                }

                @Override
                public void onSuccess(T t) {
                    onSuccess.invoke(t);
                }

                @Override
                public void onFail(int code, String errorMessage) {
                    onFail.invoke(code, errorMessage);
                }
            };
            // LiveData ties the observer to owner's lifecycle: updates arrive only while owner is
            // at least STARTED, and the observer is removed on DESTROYED. Each call registers a
            // new observer, so observing the same data twice means two observers receive every
            // update.
            data.observe(owner, observer);
        }
    }


}
