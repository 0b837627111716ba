/*
 * Reports one finished request to a CircuitBreaker and applies the state rules for it. The label
 * picks the outcome: 0 means success, any other value failure, and the request id is read from the
 * argument's label field. run logs a RequestCompleted event, records the call in the breaker's
 * sliding window, then checks the breaker's current state: a success in half-open may close it, a
 * failure in closed may open it, a failure in half-open always opens it, and any outcome in open
 * state changes nothing. invoke runs it as a no-argument function returning Unit.
 */
package app.identity2;

import api.ServerErrorRetryPolicy;

import app.circuitbreaker.RequestCompleted;
import app.function.NullaryFunction;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public final class RequestCompletedAction extends Lambda implements NullaryFunction
{
  /**
   * 0 for a successful request, anything else for a failed one; the same value chooses the branch
   * in run.
   */
  public final int label;
  public final CircuitBreaker circuitBreaker;
  public final ServerErrorRetryPolicy argument;

  public RequestCompletedAction(CircuitBreaker circuitBreaker, ServerErrorRetryPolicy argument, int label)
  {
    super(0);
    this.label = label;
    this.circuitBreaker = circuitBreaker;
    this.argument = argument;
  }

  public final void run()
  {
    int variant = this.label;
    boolean z = false;
    CircuitBreaker circuitBreaker = this.circuitBreaker;
    Object obj = this.argument;
    switch(variant)
    {
      // the request succeeded
      case 0:
      {
        String requestId = ((ServerErrorRetryPolicy)obj).label;
        circuitBreaker.getClass();
        CircuitBreakerLogger.Event.RequestCompleted.Response response = CircuitBreakerLogger.Event.RequestCompleted.Response.SUCCEEDED;
        RequestCompleted event = new RequestCompleted(circuitBreaker.name, requestId, response);
        circuitBreaker.logger.log(event);
        // Recorded before counting, so the current call is part of the window read next.
        circuitBreaker.recordCall(requestId, true);
        State state = circuitBreaker.state;
        boolean z2 = state instanceof HalfOpenState;
        if (z2)
        {
          HalfOpenState halfOpenState = (HalfOpenState) state;
          // The window was cleared when the breaker entered half-open, so this counts successes
          // since then that are still inside the window.
          ArrayList recentRequests = circuitBreaker.recentRequests();
          halfOpenState.getClass();
          int i = 0;
          if (!recentRequests.isEmpty())
          {
            Iterator it = recentRequests.iterator();
            while(it.hasNext())
            {
              Object next = it.next();
              RequestRecord request = (RequestRecord) next;
              if (request.isSuccessful)
              {
                i = i + 1;
                // Stops with ArithmeticException if the count ever wraps past Integer.MAX_VALUE.
                if (i < 0) throw new ArithmeticException("Count overflow has happened.");
              }
            }
          }
          int i2 = halfOpenState.permittedNumberOfCalls;
          // enough successful calls in half-open state close the breaker again
          if (i >= i2) z = true;
          // Metrics are logged on every half-open success, before any transition, so the event
          // still shows the half-open state; with 3 permitted calls the third success logs 3 of 3
          // and then closes the breaker.
          circuitBreaker.logMetrics(i, i2);
          if (z) circuitBreaker.transitionTo(CircuitBreakerState.Id.CLOSED);
        }
        return;
      }
      // the request failed
      default:
      {
        String requestId2 = ((ServerErrorRetryPolicy)obj).label;
        circuitBreaker.getClass();
        CircuitBreakerLogger.Event.RequestCompleted.Response response2 = CircuitBreakerLogger.Event.RequestCompleted.Response.FAILED;
        RequestCompleted event2 = new RequestCompleted(circuitBreaker.name, requestId2, response2);
        circuitBreaker.logger.log(event2);
        // As in the success branch, the failed call is already in the window before the rate is
        // computed.
        circuitBreaker.recordCall(requestId2, false);
        State state2 = circuitBreaker.state;
        boolean z3 = state2 instanceof ClosedState;
        if (z3)
        {
          ClosedState closedState = (ClosedState)state2;
          ArrayList recentRequests2 = circuitBreaker.recentRequests();
          closedState.getClass();
          int size = recentRequests2.size();
          int i3 = closedState.minimumNumberOfCalls;
          FailureRateResult failureRateResult;
          // With a minimum of 5 and only 4 calls in the window, the rate is reported as 0 and the
          // breaker stays closed.
          if (size < i3)
          {
            failureRateResult = new FailureRateResult(0, closedState.failureRateThreshold, false);
          }
          else
          {
            int i4 = 0;
            if (!recentRequests2.isEmpty())
            {
              Iterator it2 = recentRequests2.iterator();
              while(it2.hasNext())
              {
                Object next2 = it2.next();
                RequestRecord request2 = (RequestRecord) next2;
                if (!request2.isSuccessful)
                {
                  i4 = i4 + 1;
                  if (i4 < 0) throw new ArithmeticException("Count overflow has happened.");
                }
              }
            }
            // failure rate in percent of the calls inside the sliding window
            int size2 = (int) (((float) i4) * 100.0f / recentRequests2.size());
            int i5 = closedState.failureRateThreshold;
            // The float result is truncated: 3 failures out of 7 calls give 42.857, stored as 42,
            // which reaches a threshold of 40 and opens the breaker, while a threshold of 43 would
            // not.
            if (size2 >= i5) z = true;
            failureRateResult = new FailureRateResult(size2, i5, z);
          }
          // Closed state logs the rate and threshold on every failure, whether or not the breaker
          // opens.
          circuitBreaker.logMetrics(failureRateResult.failureRate, failureRateResult.failureRateThreshold);
          // break leaves the switch and returns without a transition; only paths that get past
          // this block reach the OPEN transition.
          if (!failureRateResult.isFailureRateThresholdExceeded) break;
        }
        else
        {
          boolean z4 = state2 instanceof HalfOpenState;
          // Open state also breaks here, so failures while already open change nothing.
          if (!z4) break;
        }
        // Reached from closed state at or over the threshold, or from any failure in half-open
        // state; transitionTo clears the window and createState stamps the open time.
        circuitBreaker.transitionTo(CircuitBreakerState.Id.OPEN);
        return;
      }
    }
    return;
  }

  @Override
  public final Object invoke()
  {
    // Both labels run the same method; run itself branches on the label.
    int variant = this.label;
    Unit unit = Unit.INSTANCE;
    switch(variant)
    {
      case 0:
      {
        run();
        return unit;
      }
      default:
      {
        run();
        return unit;
      }
    }
  }
}
