package errors;

/**
 * Stateless error marker. Any two instances are equal, so INSTANCE and newly built objects compare
 * equal.
 */
public final class UnknownErrorOccurred implements KeyFileStorage
{
  public static final UnknownErrorOccurred INSTANCE = new UnknownErrorOccurred();

  public UnknownErrorOccurred()
  {}

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof UnknownErrorOccurred)) return false;
    UnknownErrorOccurred that = (UnknownErrorOccurred) o;

    return true;
  }

  @Override
  public final int hashCode()
  {
    // A fixed hash fits equals, since every instance is equal.
    return 530716068;
  }

  @Override
  public final String toString()
  {
    return "UnknownErrorOccurred";
  }
}
