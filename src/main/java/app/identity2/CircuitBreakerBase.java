/*
 * Empty abstract base class with only a no-argument constructor.
 */
package app.identity2;

public abstract class CircuitBreakerBase
{
  public CircuitBreakerBase()
  {}
}
