/*
 * Immutable KeyFileStorage value that carries one AddressDraft as its error event, with equality,
 * hashing and text form based on that event.
 */
package errors;

import static app.support.AppUtilsKt.equalsNullable;

import app.company.model.AddressDraft;

public final class SomeErrorOccurred implements KeyFileStorage
{
  public final AddressDraft errorEvent;

  @Override
  public final boolean equals(Object o)
  {
    if(this == o) return true;
    if(!(o instanceof SomeErrorOccurred)) return false;
    SomeErrorOccurred that = (SomeErrorOccurred) o;
    if (!equalsNullable(errorEvent, that.errorEvent)) return false;

    return true;
  }

  /**
   * Hashes only errorEvent.id while equals compares the whole event, so hashing needs a non-null
   * event with a non-null id.
   */
  @Override
  public final int hashCode()
  {
    return this.errorEvent.id.hashCode();
  }

  @Override
  public final String toString()
  {
    return "SomeErrorOccurred(errorEvent=" + this.errorEvent + ")";
  }

  public SomeErrorOccurred(AddressDraft errorEvent)
  {
    this.errorEvent = errorEvent;
  }

}
