/*
 * Tracks request outcomes for one named breaker and holds its current state. Each completed call
 * goes through recordCall, which appends a timestamped RequestRecord to the shared SlidingWindow
 * list and drops entries older than the window; recentRequests reads the same list without
 * trimming it. createState builds a Closed, Open or HalfOpen state from the config, transitionTo
 * swaps it in, clears the window and logs the change, and logMetrics logs the current state
 * together with a measured value and its limit. The constructor starts every breaker in CLOSED.
 */
package app.identity2;

import static app.support.AppUtilsKt.checkNotNullParameter;
import static app.support.AppUtilsKt.equalsNullable;

import android.os.SystemClock;

import androidx.fragment.app.c0_2;

import app.circuitbreaker.AttemptToReset;
import app.circuitbreaker.StateChanged;
import app.company.toolbar.TaggedHolder;
import app.storage2.SessionDao;
import app.utils.DataUtils;

import mappers.IconMapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public final class CircuitBreaker
{
  public final String name;
  public final CircuitBreakerConfig config;
  public final SessionDao logger;
  public final DataUtils stateMapper;
  public final TaggedHolder stateFactory;
  public final IconMapper systemTimeProvider;
  /**
   * Holds the RequestRecords; its size is in seconds, taken from config.slidingWindowInterval.
   */
  public final SlidingWindow slidingWindow;
  /**
   * Replaced only by transitionTo; RequestCompletedAction reads it to decide what a call outcome
   * does.
   */
  public State state;

  public CircuitBreaker(String name, CircuitBreakerConfig config, SessionDao logger, DataUtils stateMapper, TaggedHolder stateFactory, IconMapper systemTimeProvider)
  {
    CircuitBreakerState.Id initialStateId = CircuitBreakerState.Id.CLOSED;
    checkNotNullParameter(logger, "logger");
    checkNotNullParameter(stateMapper, "loggerStateMapper");
    checkNotNullParameter(stateFactory, "stateFactory");
    checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
    checkNotNullParameter(initialStateId, "initialStateId");
    this.name = name;
    this.config = config;
    this.logger = logger;
    this.stateMapper = stateMapper;
    this.stateFactory = stateFactory;
    this.systemTimeProvider = systemTimeProvider;
    this.slidingWindow = new SlidingWindow(config.slidingWindowInterval);
    // Must run after config and stateFactory are assigned, because createState reads both through
    // this.
    this.state = createState(initialStateId);
  }

  /**
   * Timestamps come from SystemClock.elapsedRealtime in milliseconds, which keeps counting through
   * deep sleep and ignores wall-clock changes, so record ages only grow.
   */
  public final void recordCall(String requestId, boolean isSuccessful)
  {
    this.systemTimeProvider.getClass();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    RequestRecord request = new RequestRecord(elapsedRealtime, requestId, isSuccessful);
    SlidingWindow slidingWindow = this.slidingWindow;
    slidingWindow.getClass();
    CopyOnWriteArrayList requests = slidingWindow.requests;
    requests.add(request);
    // drop the requests that fell out of the sliding window (size in seconds)
    ArrayList arrayList = new ArrayList();
    Iterator it = requests.iterator();
    while(it.hasNext())
    {
      Object next = it.next();
      RequestRecord request2 = (RequestRecord) next;
      Long requestTime = request2.time;
      Long l = requestTime;
      // Age is truncated to whole seconds before comparing, so with a window of 60 a record 60,999
      // ms old is kept (60 <= 60) and one 61,000 ms old is dropped.
      boolean z = (elapsedRealtime - l.longValue()) / 1000 <= slidingWindow.windowSize;
      if (z ^ true) arrayList.add(next);
    }
    // Stale records are gathered first and removed in one call because a CopyOnWriteArrayList
    // iterator works on a snapshot and cannot remove; removeAll drops every entry equal to one of
    // them.
    requests.removeAll(CollectionsKt.toSet(arrayList));
  }

  /**
   * Each call makes a fresh state object from the current config; for OPEN it stamps the current
   * elapsed time, so two OPEN states made at different milliseconds are not equal.
   */
  public final State createState(CircuitBreakerState.Id stateId)
  {
    TaggedHolder taggedHolder = this.stateFactory;
    taggedHolder.getClass();
    checkNotNullParameter(stateId, "stateId");
    CircuitBreakerConfig config = this.config;
    checkNotNullParameter(config, "config");
    switch (stateId)
    {
      case CLOSED: {
          int i3 = config.failureRateThreshold;
          int i4 = config.minimumNumberOfCalls;
          return new ClosedState(i3, i4);
      }
      case OPEN: {
          ((IconMapper)taggedHolder.target).getClass();
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int i3 = config.waitDurationInOpenState;
          return new OpenState(elapsedRealtime, i3);
      }
      case HALF_OPEN: {
          int i2 = config.permittedNumberOfCallsInHalfOpenState;
          return new HalfOpenState(i2);
      }
      default: {
          // Any id outside the three cases throws instead of returning a state.
          throw new c0_2(14, 0);
      }
    }
  }

  /**
   * Uses the same whole-second age rule as recordCall but only filters: it returns a new list of
   * the records still in the window and leaves stale ones in place until the next recordCall.
   */
  public final ArrayList recentRequests()
  {
    this.systemTimeProvider.getClass();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    SlidingWindow slidingWindow = this.slidingWindow;
    CopyOnWriteArrayList requests = slidingWindow.requests;
    ArrayList arrayList = new ArrayList();
    Iterator it = requests.iterator();
    while (it.hasNext())
    {
      Object next = it.next();
      RequestRecord request = (RequestRecord) next;
      Long requestTime = request.time;
      if ((elapsedRealtime - ((Long) requestTime).longValue()) / 1000 <= slidingWindow.windowSize) arrayList.add(next);
    }
    return arrayList;
  }

  /**
   * Logs an AttemptToReset event with the current state; RequestCompletedAction passes a success
   * count and its limit in half-open state, or a failure rate and its threshold in closed state.
   */
  public final void logMetrics(int metrics, int threshold)
  {
    State state = this.state;
    this.stateMapper.getClass();
    CircuitBreakerLogger.State loggerState = DataUtils.toLoggerState(state);
    String str = this.name;
    AttemptToReset event = new AttemptToReset(str, loggerState, metrics, threshold);
    this.logger.log(event);
  }

  /**
   * The new state is compared by value with the current one, so repeating a move to CLOSED or
   * HALF_OPEN under the same config changes nothing and logs nothing.
   */
  public final void transitionTo(CircuitBreakerState.Id stateId)
  {
    State state = createState(stateId);
    if (equalsNullable(this.state, state)) return;
    CopyOnWriteArrayList requests = this.slidingWindow.requests;
    // Clearing the window makes the new state judge only calls recorded after the transition.
    requests.clear();
    this.state = state;
    this.stateMapper.getClass();
    CircuitBreakerLogger.State loggerState = DataUtils.toLoggerState(state);
    String str = this.name;
    StateChanged event = new StateChanged(str, loggerState);
    this.logger.log(event);
  }
}
