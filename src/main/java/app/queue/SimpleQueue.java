/*
 * Declares offer, poll, isEmpty and clear; TaskQueue and FusionQueue extend it.
 */
package app.queue;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
