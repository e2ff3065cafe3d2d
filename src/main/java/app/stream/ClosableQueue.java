package app.stream;

import app.async.Closable;

/**
 * Combines the StateQueue contract with Closable and declares no members of its own.
 */
public interface ClosableQueue<T> extends StateQueue<T>, Closable {
}
