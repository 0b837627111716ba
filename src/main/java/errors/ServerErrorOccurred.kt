package errors

/**
 * Stateless error marker, one object (Java reads it as INSTANCE). Anything of this type is equal
 * to it.
 */
object ServerErrorOccurred : KeyFileStorage
{
  override fun equals(other: Any?): Boolean
  {
    if(this === other) return true
    return other is ServerErrorOccurred
  }

  // A fixed hash fits equals, since every instance is equal.
  override fun hashCode(): Int = 1281113641

  override fun toString(): String = "ServerErrorOccurred"
}
