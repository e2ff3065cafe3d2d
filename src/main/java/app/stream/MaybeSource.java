package app.stream;

import io.reactivex.y_2;

/**
 * Several interfaces here declare source(); one class implements more only with compatible return
 * types.
 */
public interface MaybeSource<T> {
    y_2<T> source();
}
