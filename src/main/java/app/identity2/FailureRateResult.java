/*
 * Result of the closed-state failure-rate check in RequestCompletedAction: the computed rate, the
 * threshold it was tested against, and whether the threshold was reached. It is a plain value with
 * equality over all three fields.
 */
package app.identity2;

public final class FailureRateResult
{
  /**
   * Percentage of failed calls in the window, truncated to an int; 0 when the window held fewer
   * calls than the configured minimum.
   */
  public final int failureRate;
  public final boolean isFailureRateThresholdExceeded;
  public final int failureRateThreshold;

  /**
   * Takes the rate and threshold first and the flag last, unlike the field order.
   */
  public FailureRateResult(int failureRate, int failureRateThreshold, boolean isFailureRateThresholdExceeded)
  {
    this.isFailureRateThresholdExceeded = isFailureRateThresholdExceeded;
    this.failureRate = failureRate;
    this.failureRateThreshold = failureRateThreshold;
  }

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof FailureRateResult)) return false;
    FailureRateResult that = (FailureRateResult) o;
    if (this.isFailureRateThresholdExceeded != that.isFailureRateThresholdExceeded) return false;
    if (this.failureRate != that.failureRate) return false;
    if (this.failureRateThreshold != that.failureRateThreshold) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    int result = Boolean.hashCode(this.isFailureRateThresholdExceeded);
    result = 31 * result + this.failureRate;
    result = 31 * result + this.failureRateThreshold;
    return result;
  }

  @Override
  public final String toString()
  {
    return org.spongycastle.crypto.digests.a_2.o(new StringBuilder("FailureRateCalculationResult(isFailureRateThresholdExceeded=").append(this.isFailureRateThresholdExceeded).append(", failureRate=").append(this.failureRate).append(", failureRateThreshold="), this.failureRateThreshold, ")");
  }
}
