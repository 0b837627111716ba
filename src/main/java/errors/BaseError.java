package errors;

/**
 * Empty abstract base implementing KeyFileStorage, with only a no-argument constructor.
 */
public abstract class BaseError implements KeyFileStorage
{
  public BaseError()
  {}
}
