package app.stream;

import io.reactivex.s_2;

/**
 * Implementations expose their stream through this single no-argument accessor.
 */
public interface SingleSource<T> {
    s_2<T> single();
}
