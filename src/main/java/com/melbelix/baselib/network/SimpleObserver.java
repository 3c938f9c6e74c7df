package com.melbelix.baselib.network;

import androidx.lifecycle.Observer;

import app.resource.net.status.StatusCodes;

/**
 * Observes a Message and hands it on by its code: data to onSuccess, FINISH to onFinish, any other
 * code with its text to onFail.
 */
public interface SimpleObserver<T> extends Observer<Message<T>> {
    void onSuccess(T data);

    void onFail(int code, String msg);

    void onFinish();

    @Override
    void onChanged(Message<T> message);

    final class DefaultImpls {
        public static <T> void onChanged(SimpleObserver<T> observer, Message<T> message) {
            if (message.code == StatusCodes.SUCCESS.code) {
                observer.onSuccess(message.data);
            } else if (message.code == StatusCodes.FINISH.code) {
                observer.onFinish();
            } else {
                observer.onFail(message.code, message.msg);
            }
        }

        public static <T> void onFinish(SimpleObserver<T> observer) {
        }
    }
}
