package errors

/**
 * Stateless error marker, one object (Java reads it as INSTANCE). Anything of this type is equal
 * to it.
 */
object UnknownErrorOccurred : KeyFileStorage
{
  override fun equals(other: Any?): Boolean
  {
    if(this === other) return true
    return other is UnknownErrorOccurred
  }

  // A fixed hash fits equals, since every instance is equal.
  override fun hashCode(): Int = 530716068

  override fun toString(): String = "UnknownErrorOccurred"
}
