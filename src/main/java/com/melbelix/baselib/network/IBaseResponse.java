/*
 * Read-only view of a server reply's code, messages, status, success flags and payload.
 */
package com.melbelix.baselib.network;

public interface IBaseResponse<T> {
     int code();

     T data();

     String errorCode();

     boolean isSuccess();

     String msg();

     String status();

     boolean success();

}
