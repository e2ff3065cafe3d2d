/*
 * Exposes an RxJava MaybeSource of T through a single accessor.
 */
package app.stream;

public interface MaybeSource<T> {
    io.reactivex.MaybeSource<T> source();
}
