package errors;

/**
 * Stateless error marker. Any two instances are equal, so INSTANCE and newly built objects compare
 * equal.
 */
public final class CircuitBreakerError implements KeyFileStorage
{
  public static final CircuitBreakerError INSTANCE = new CircuitBreakerError();

  public CircuitBreakerError()
  {}

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof CircuitBreakerError)) return false;
    CircuitBreakerError that = (CircuitBreakerError) o;

    return true;
  }

  @Override
  public final int hashCode()
  {
    // A fixed hash fits equals, since every instance is equal.
    return 1170984804;
  }

  @Override
  public final String toString()
  {
    return "CircuitBreakerError";
  }
}
