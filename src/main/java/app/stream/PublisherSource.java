/*
 * Exposes a Reactive Streams Publisher of T through a single accessor.
 */
package app.stream;

import org.reactivestreams.Publisher;

public interface PublisherSource<T> {
    Publisher<T> source();
}
