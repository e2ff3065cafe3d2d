package app.stream;

/**
 * offer and matches take non-null items; poll may return null or throw.
 */
public interface BaseQueue<T> {

    boolean matches(@app.marker.NotNull T t1, @app.marker.NotNull T t2);

    boolean offer(@app.marker.NotNull T t);

    @app.marker.MaybeNull
    T poll() throws Exception;

    void clear();

    boolean isEmpty();
}
