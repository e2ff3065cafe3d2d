/*
 * Exposes an RxJava CompletableSource through a single accessor.
 */
package app.stream;

public interface CompletableSource {
    io.reactivex.CompletableSource source();
}
