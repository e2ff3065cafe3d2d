/*
 * Exposes an RxJava SingleSource of T through a single accessor.
 */
package app.stream;

import io.reactivex.SingleSource;

public interface SubjectSource<T> {
    SingleSource<T> source();
}
