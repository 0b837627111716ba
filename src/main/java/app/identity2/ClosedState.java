/*
 * State in which failures are measured; it holds the failure-rate threshold and minimum call count
 * copied from the config when CircuitBreaker builds it.
 */
package app.identity2;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

public final class ClosedState implements State
{
  public final int failureRateThreshold;
  public final int minimumNumberOfCalls;

  /**
   * Value equality lets CircuitBreaker.transitionTo treat a new closed state with the same
   * settings as no change.
   */
  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof ClosedState)) return false;
    ClosedState that = (ClosedState) o;
    if (this.failureRateThreshold != that.failureRateThreshold) return false;
    if (this.minimumNumberOfCalls != that.minimumNumberOfCalls) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    int result = Integer.hashCode(this.failureRateThreshold);
    result = 31 * result + Integer.hashCode(this.minimumNumberOfCalls);
    return result;
  }

  @Override
  public final String toString()
  {
    return "Closed(failureRateThreshold=" + this.failureRateThreshold + ", minimumNumberOfCalls=" + this.minimumNumberOfCalls + ")";
  }

  public ClosedState(int failureRateThreshold, int minimumNumberOfCalls)
  {
    this.failureRateThreshold = failureRateThreshold;
    this.minimumNumberOfCalls = minimumNumberOfCalls;
    CircuitBreakerState.Id id = CircuitBreakerState.Id.OPEN;
  }

}
