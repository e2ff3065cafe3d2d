package app.stream;

import io.reactivex.q0_2;

/**
 * Several interfaces here declare source(); one class implements more only with compatible return
 * types.
 */
public interface SubjectSource<T> {
    q0_2<T> source();
}
