/*
 * Exposes an RxJava ObservableSource of T through a single accessor.
 */
package app.stream;

import io.reactivex.ObservableSource;

public interface SingleSourceHolder<T> {
    ObservableSource<T> source();
}
