package errors

/**
 * Stateless error marker, one object (Java reads it as INSTANCE). Anything of this type is equal
 * to it.
 */
object CircuitBreakerError : KeyFileStorage
{
  override fun equals(other: Any?): Boolean
  {
    if(this === other) return true
    return other is CircuitBreakerError
  }

  // A fixed hash fits equals, since every instance is equal.
  override fun hashCode(): Int = 1170984804

  override fun toString(): String = "CircuitBreakerError"
}
