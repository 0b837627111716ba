package errors

/**
 * Stateless error marker, one object (Java reads it as INSTANCE). Anything of this type is equal
 * to it.
 */
object ConnectionFailed : KeyFileStorage
{
  override fun equals(other: Any?): Boolean
  {
    if(this === other) return true
    return other is ConnectionFailed
  }

  // A fixed hash fits equals, since every instance is equal.
  override fun hashCode(): Int = 1806235580

  override fun toString(): String = "ConnectionFailed"
}
