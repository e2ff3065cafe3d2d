package app.stream;

import io.reactivex.FlowableSubscriber;

/**
 * Adds a membership check on top of the FlowableSubscriber contract.
 */
public interface ItemQueue<T> extends FlowableSubscriber<T> {
    boolean contains(T item);
}
