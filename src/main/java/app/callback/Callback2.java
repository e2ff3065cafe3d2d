/*
 * Single-method callback that receives one value of type T.
 */
package app.callback;

public interface Callback2<T> {
    void onCall(T item);
}
