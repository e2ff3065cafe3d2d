/*
 * Narrows BaseQueue so that poll declares no checked exception, though it may still return null.
 */
package app.stream;

public interface PollableQueue<T> extends BaseQueue<T> {

    @androidx.annotation.Nullable
    @Override
    T poll();
}
