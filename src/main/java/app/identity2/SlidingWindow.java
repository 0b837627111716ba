/*
 * Holds the shared request list and the window length in seconds that CircuitBreaker uses to trim
 * and filter it.
 */
package app.identity2;

import collections.CacheDefaults;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SlidingWindow
{
  public final int windowSize;
  public final CopyOnWriteArrayList requests;

  public SlidingWindow(int windowSize)
  {
    CacheDefaults initialRequests = CacheDefaults.INSTANCE;
    this.windowSize = windowSize;
    this.requests = new CopyOnWriteArrayList(initialRequests);
  }
}
