/*
 * Wraps one mutable value of type T taken from the constructor.
 */
package app.util;

public final class Result<T> {
    public T value;

    public Result(T t, Throwable th) {
        this.value = t;
    }
}
