package errors;

/**
 * Stateless error marker. Any two instances are equal, so INSTANCE and new objects compare equal.
 */
public final class ConnectionFailed implements KeyFileStorage
{
  public static final ConnectionFailed INSTANCE = new ConnectionFailed();

  public ConnectionFailed()
  {}

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof ConnectionFailed)) return false;
    ConnectionFailed that = (ConnectionFailed) o;

    return true;
  }

  @Override
  public final int hashCode()
  {
    // A fixed hash fits equals, since every instance is equal.
    return 1806235580;
  }

  @Override
  public final String toString()
  {
    return "ConnectionFailed";
  }
}
