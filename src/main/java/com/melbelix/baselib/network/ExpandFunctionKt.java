package com.melbelix.baselib.network;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import r.Unit;
import r.p.b.Function1;
import r.p.b.Function2;
import r.p.c.Intrinsics;

public final class ExpandFunctionKt {
    /**
     * 自动对返回结果进行分发
     */
    public static final <T> void observe(MutableLiveData<Message<T>> data, LifecycleOwner owner, Function1<? super T, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onFail) {
        if (data == null) {
            Intrinsics.throwParameterIsNullException("$this$observe");
            throw null;
        } else if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        } else if (onSuccess == null) {
            Intrinsics.throwParameterIsNullException("onSuccess");
            throw null;
        } else if (onFail == null) {
            Intrinsics.throwParameterIsNullException("onFail");
            throw null;
        } else {
            SimpleObserver<T> observer = new SimpleObserver<T>() {
                @Override
                public void onChanged(Message<T> msg) {
                    if (msg == null) {
                        Intrinsics.throwParameterIsNullException("msg");
                        throw null;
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
            data.observe(owner, observer);
        }
    }


}
