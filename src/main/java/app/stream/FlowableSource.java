package app.stream;

/**
 * Implementations expose their stream through this single no-argument accessor.
 */
public interface FlowableSource<T> {
    io.reactivex.l_2<T> flowable();
}
