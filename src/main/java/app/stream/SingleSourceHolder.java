package app.stream;

import io.reactivex.g0_2;

/**
 * Several interfaces here declare source(); one class implements more only with compatible return
 * types.
 */
public interface SingleSourceHolder<T> {
    g0_2<T> source();
}
