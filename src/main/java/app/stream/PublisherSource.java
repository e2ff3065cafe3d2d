package app.stream;

import app.async.Observable;

/**
 * Several interfaces here declare source(); one class implements more only with compatible return
 * types.
 */
public interface PublisherSource<T> {
    Observable<T> source();
}
