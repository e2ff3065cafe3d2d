package app.stream;

/**
 * Several interfaces here declare source(); one class implements more only with compatible return
 * types.
 */
public interface CompletableSource {
    io.reactivex.i_2 source();
}
