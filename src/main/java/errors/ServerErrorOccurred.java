package errors;

/**
 * Stateless error marker. Any two instances are equal, so INSTANCE and newly built objects compare
 * equal.
 */
public final class ServerErrorOccurred implements KeyFileStorage
{
  public static final ServerErrorOccurred INSTANCE = new ServerErrorOccurred();

  public ServerErrorOccurred()
  {}

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof ServerErrorOccurred)) return false;
    ServerErrorOccurred that = (ServerErrorOccurred) o;

    return true;
  }

  @Override
  public final int hashCode()
  {
    // A fixed hash fits equals, since every instance is equal.
    return 1281113641;
  }

  @Override
  public final String toString()
  {
    return "ServerErrorOccurred";
  }
}
