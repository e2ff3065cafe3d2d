/*
 * Exposes an RxJava Flowable of T through a single accessor.
 */
package app.stream;

public interface FlowableSource<T> {
    io.reactivex.Flowable<T> flowable();
}
