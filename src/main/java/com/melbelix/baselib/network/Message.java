/*
 * Carries the outcome of an operation as an int status code plus either a data payload or a
 * message text. The nested Companion builds instances with codes taken from StatusCodes: success
 * with data, finish with an empty message, and failure with the code mapped onto a known failure
 * value. Fields are public and mutable, so holders can also change an instance after it is built.
 */
package com.melbelix.baselib.network;

import app.resource.net.status.StatusCodes;

public final class Message<T> {
    public int code;
    /**
     * Stays null for instances built through the message constructor.
     */
    public T data;
    /**
     * Initialised to the empty string, so an instance built with data has an empty message, not
     * null.
     */
    public String msg = "";

    /**
     * Sets code and data and leaves msg empty.
     */
    public Message(int code, T data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Sets code and msg and leaves data null.
     */
    public Message(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Shared factory instance through which callers create messages.
     */
    public static final Companion Companion = new Companion();

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }


    public static final class Companion {

        public Companion() {
        }

        /**
         * Same result as getMessage(code, msg): the code is kept as given and data is null.
         */
        public final <T> Message<T> getErrorMessage(int code, String msg) {
            return this.getMessage(code, msg);
        }


        /**
         * Passes through a code equal to one of the seven numbered failure codes and maps any
         * other code to StatusCodes.FAIL.code. For example, a code equal to THIRD_FAIL.code comes
         * back unchanged, while an unmatched code such as an HTTP 500 becomes FAIL.code. msg is
         * kept as given and data is null.
         */
        public final <T> Message<T> getFailMessage(int code, String msg) {
            StatusCodes statusCodes = StatusCodes.INSTANCE;
            if (code == StatusCodes.FIRST_FAIL.code) {
                statusCodes = StatusCodes.INSTANCE;
                return this.getMessage(StatusCodes.FIRST_FAIL.code, msg);
            } else {
                statusCodes = StatusCodes.INSTANCE;
                if (code == StatusCodes.SECOND_FAIL.code) {
                    statusCodes = StatusCodes.INSTANCE;
                    return this.getMessage(StatusCodes.SECOND_FAIL.code, msg);
                } else {
                    statusCodes = StatusCodes.INSTANCE;
                    if (code == StatusCodes.THIRD_FAIL.code) {
                        statusCodes = StatusCodes.INSTANCE;
                        return this.getMessage(StatusCodes.THIRD_FAIL.code, msg);
                    } else {
                        statusCodes = StatusCodes.INSTANCE;
                        if (code == StatusCodes.FOURTH_FAIL.code) {
                            statusCodes = StatusCodes.INSTANCE;
                            return this.getMessage(StatusCodes.FOURTH_FAIL.code, msg);
                        } else {
                            statusCodes = StatusCodes.INSTANCE;
                            if (code == StatusCodes.FIFTH_FAIL.code) {
                                statusCodes = StatusCodes.INSTANCE;
                                return this.getMessage(StatusCodes.FIFTH_FAIL.code, msg);
                            } else {
                                statusCodes = StatusCodes.INSTANCE;
                                if (code == StatusCodes.SIXTH_FAIL.code) {
                                    statusCodes = StatusCodes.INSTANCE;
                                    return this.getMessage(StatusCodes.SIXTH_FAIL.code, msg);
                                } else {
                                    statusCodes = StatusCodes.INSTANCE;
                                    if (code == StatusCodes.SEVENTH_FAIL.code) {
                                        statusCodes = StatusCodes.INSTANCE;
                                        return this.getMessage(StatusCodes.SEVENTH_FAIL.code, msg);
                                    } else {
                                        // Any other code is reported as the generic failure.
                                        statusCodes = StatusCodes.INSTANCE;
                                        return this.getMessage(StatusCodes.FAIL.code, msg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Finish carries the FINISH code, an empty message and null data.
         */
        public final <T> Message<T> getFinishMessage() {
            StatusCodes statusCodes = StatusCodes.INSTANCE;
            int code = StatusCodes.FINISH.code;
            return this.getMessage(code, "");
        }

        /**
         * Picks the String constructor, so the result carries text and has null data.
         */
        public final <T> Message<T> getMessage(int code, String msg) {
            return new Message(code, msg);
        }

        /**
         * Picks the data constructor, leaving msg as the empty string.
         */
        public final <T> Message<T> getMessage(int code, T data) {
            return new Message(code, data);
        }

        /**
         * Wraps data with StatusCodes.SUCCESS.code; because data has type T here, the data
         * overload is chosen even when T is a String.
         */
        public final <T> Message<T> getSuccessMessage(T data) {
            StatusCodes statusCodes = StatusCodes.INSTANCE;
            int code = StatusCodes.SUCCESS.code;
            return this.getMessage(code, data);
        }
    }
}
