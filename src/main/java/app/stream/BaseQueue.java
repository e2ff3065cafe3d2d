/*
 * Minimal queue contract: compare two elements, add one, take one that may be null or throw,
 * clear, and test emptiness.
 */
package app.stream;

public interface BaseQueue<T> {

    boolean matches(@androidx.annotation.NonNull T t1, @androidx.annotation.NonNull T t2);

    boolean offer(@androidx.annotation.NonNull T t);

    @androidx.annotation.Nullable
    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}
