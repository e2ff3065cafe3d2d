package app.stream;

import io.reactivex.q_2;

/**
 * Adds a membership check on top of the q_2 contract.
 */
public interface ItemQueue<T> extends q_2<T> {
    boolean contains(T item);
}
