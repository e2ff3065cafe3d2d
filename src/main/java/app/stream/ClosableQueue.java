package app.stream;

import org.reactivestreams.Subscription;

/**
 * Combines the StateQueue contract with Subscription and declares no members of its own.
 */
public interface ClosableQueue<T> extends StateQueue<T>, Subscription {
}
