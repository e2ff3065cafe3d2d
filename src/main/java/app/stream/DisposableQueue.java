package app.stream;

/**
 * Combines the StateQueue contract with c_2 and declares no members of its own.
 */
public interface DisposableQueue<T> extends StateQueue<T>, io.reactivex.disposables.Disposable {
}
