/*
 * Raw Callable under its own name; declares no further methods.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {}
