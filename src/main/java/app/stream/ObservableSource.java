package app.stream;

import io.reactivex.b0_2;

/**
 * Implementations expose their stream through this single no-argument accessor.
 */
public interface ObservableSource<T> {
    b0_2<T> observable();
}
