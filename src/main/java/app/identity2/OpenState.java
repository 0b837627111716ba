/*
 * State that RequestCompletedAction moves to when closed state reaches its failure threshold or a
 * half-open call fails; it records when it began and the configured wait duration.
 */
package app.identity2;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

public final class OpenState implements State
{
  /**
   * SystemClock.elapsedRealtime in milliseconds at the moment CircuitBreaker.createState built
   * this state.
   */
  public final long lastTime;
  public final int waitDuration;

  /**
   * Includes lastTime, so two open states built at different milliseconds compare unequal.
   */
  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof OpenState)) return false;
    OpenState that = (OpenState) o;
    if (this.lastTime != that.lastTime) return false;
    if (this.waitDuration != that.waitDuration) return false;

    return true;
  }

  @Override
  public final int hashCode()
  {
    int result = Long.hashCode(this.lastTime);
    result = 31 * result + Integer.hashCode(this.waitDuration);
    return result;
  }

  @Override
  public final String toString()
  {
    return "Open(lastTime=" + this.lastTime + ", waitDuration=" + this.waitDuration + ")";
  }

  public OpenState(long lastTime, int waitDuration)
  {
    this.lastTime = lastTime;
    this.waitDuration = waitDuration;
    CircuitBreakerState.Id id = CircuitBreakerState.Id.OPEN;
  }

}
