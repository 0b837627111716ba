/*
 * Marker subtype of SimpleQueue that adds no operations.
 */
package app.queue;

public interface TaskQueue extends SimpleQueue {}
