package app.stream;

/**
 * Combines the StateQueue contract with Disposable and declares no members of its own.
 */
public interface DisposableQueue<T> extends StateQueue<T>, io.reactivex.disposables.Disposable {
}
