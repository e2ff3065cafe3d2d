/*
 * Exposes an RxJava Observable of T through a single accessor.
 */
package app.stream;

import io.reactivex.Observable;

public interface ObservableSource<T> {
    Observable<T> observable();
}
