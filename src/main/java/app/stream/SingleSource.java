/*
 * Exposes an RxJava Maybe of T, not a Single, through a single accessor.
 */
package app.stream;

import io.reactivex.Maybe;

public interface SingleSource<T> {
    Maybe<T> single();
}
