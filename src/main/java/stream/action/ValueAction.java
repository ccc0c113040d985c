/*
 * Callback for one value; Single calls it on the main thread, possibly with null.
 */
package stream.action;

/**
 * Receives a value.
 */
public interface ValueAction<T> {

    void call(T t);
}
