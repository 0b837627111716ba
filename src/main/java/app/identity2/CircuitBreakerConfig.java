/*
 * Immutable settings that CircuitBreaker reads when it builds its states and its sliding window,
 * with value-based equals, hashCode and toString over all six fields.
 */
package app.identity2;

public final class CircuitBreakerConfig
{
  public final boolean circuitBreakerEnabled;
  /**
   * Compared against a failure percentage from 0 to 100 in closed state; reaching it opens the
   * breaker.
   */
  public final int failureRateThreshold;
  /**
   * Copied into OpenState as waitDuration when the breaker opens.
   */
  public final int waitDurationInOpenState;
  /**
   * Window length in seconds: record ages in milliseconds are divided by 1000 and compared against
   * it.
   */
  public final int slidingWindowInterval;
  /**
   * Below this many calls in the window, closed state reports a failure rate of 0 and does not
   * open.
   */
  public final int minimumNumberOfCalls;
  /**
   * Number of successful calls in the window needed to close the breaker again from half-open
   * state.
   */
  public final int permittedNumberOfCallsInHalfOpenState;

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof CircuitBreakerConfig)) return false;
    CircuitBreakerConfig that = (CircuitBreakerConfig) o;
    if (this.circuitBreakerEnabled != that.circuitBreakerEnabled) return false;
    if (this.failureRateThreshold != that.failureRateThreshold) return false;
    if (this.waitDurationInOpenState != that.waitDurationInOpenState) return false;
    if (this.slidingWindowInterval != that.slidingWindowInterval) return false;
    if (this.minimumNumberOfCalls != that.minimumNumberOfCalls) return false;
    if (this.permittedNumberOfCallsInHalfOpenState != that.permittedNumberOfCallsInHalfOpenState) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    // Each field is folded in with the usual multiply-by-31 step, so configs that are equal by
    // equals also hash equally.
    int result = Boolean.hashCode(this.circuitBreakerEnabled);
    result = 31 * result + this.failureRateThreshold;
    result = 31 * result + this.waitDurationInOpenState;
    result = 31 * result + this.slidingWindowInterval;
    result = 31 * result + this.minimumNumberOfCalls;
    result = 31 * result + this.permittedNumberOfCallsInHalfOpenState;
    return result;
  }

  @Override
  public final String toString()
  {
    return "CircuitBreakerConfig(isCircuitBreakerEnabled=" + this.circuitBreakerEnabled + ", failureRateThreshold=" + this.failureRateThreshold + ", waitDurationInOpenState=" + this.waitDurationInOpenState + ", slidingWindowInterval=" + this.slidingWindowInterval + ", minimumNumberOfCalls=" + this.minimumNumberOfCalls + ", permittedNumberOfCallsInHalfOpenState=" + this.permittedNumberOfCallsInHalfOpenState + ")";
  }

  public CircuitBreakerConfig(boolean circuitBreakerEnabled, int failureRateThreshold, int waitDurationInOpenState, int slidingWindowInterval, int minimumNumberOfCalls, int permittedNumberOfCallsInHalfOpenState)
  {
    this.circuitBreakerEnabled = circuitBreakerEnabled;
    this.failureRateThreshold = failureRateThreshold;
    this.waitDurationInOpenState = waitDurationInOpenState;
    this.slidingWindowInterval = slidingWindowInterval;
    this.minimumNumberOfCalls = minimumNumberOfCalls;
    this.permittedNumberOfCallsInHalfOpenState = permittedNumberOfCallsInHalfOpenState;
  }

}
