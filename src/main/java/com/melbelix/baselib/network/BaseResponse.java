/*
 * Holds one decoded server reply (a numeric code, message, error code, success flag, status string
 * and typed payload) and exposes them through IBaseResponse. It has two notions of success:
 * success() returns the stored flag, while isSuccess() is true only when status equals "SUCCESS".
 */
package com.melbelix.baselib.network;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse<T> implements IBaseResponse<T> {
    public final int code;
    public final String message;
    public final String errorCode;
    public final boolean success;
    public final String status;
    public final T data;

    /**
     * message, errorCode and status must be non-null, while data may be null.
     */
    public BaseResponse(int code, String message, String errorCode, boolean success, String status, T data) {
        if (message == null) {
            throw new NullPointerException("message");
        }
        if (errorCode == null) {
            throw new NullPointerException("errorCode");
        }
        if (status == null) {
            throw new NullPointerException("status");
        }

        this.code = code;
        this.message = message;
        this.errorCode = errorCode;
        this.success = success;
        this.status = status;
        this.data = data;
    }

    @Override
    public int code() {
        return this.code;
    }

    @Override
    public T data() {
        return this.data;
    }

    @Override
    public String errorCode() {
        return this.errorCode;
    }

    @Override
    public boolean isSuccess() {
        // Intrinsics.areEqual is a null-safe equals. The match is case-sensitive, so a status of
        // "success" gives false.
        return Intrinsics.areEqual(this.status, "SUCCESS");
    }

    @Override
    public String msg() {
        return this.message;
    }

    @Override
    public String status() {
        return this.status;
    }

    @Override
    public boolean success() {
        return this.success;
    }
}
