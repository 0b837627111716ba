/*
 * Trial state holding only the number of successes needed; in RequestCompletedAction the breaker
 * closes again once that many calls in the window have succeeded.
 */
package app.identity2;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

public final class HalfOpenState implements State
{
  public final int permittedNumberOfCalls;

  /**
   * Equal counts mean equal states, so transitionTo ignores a repeated move to HALF_OPEN under the
   * same config.
   */
  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof HalfOpenState)) return false;
    HalfOpenState that = (HalfOpenState) o;
    if (this.permittedNumberOfCalls != that.permittedNumberOfCalls) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    return Integer.hashCode(this.permittedNumberOfCalls);
  }

  @Override
  public final String toString()
  {
    return org.spongycastle.crypto.digests.a_2.o(new StringBuilder("HalfOpen(permittedNumberOfCalls="), this.permittedNumberOfCalls, ")");
  }

  public HalfOpenState(int permittedNumberOfCalls)
  {
    this.permittedNumberOfCalls = permittedNumberOfCalls;
    CircuitBreakerState.Id id = CircuitBreakerState.Id.OPEN;
  }

}
