package app.identity2;

/**
 * Sealed set of breaker states: closed, half-open and open, nothing else.
 */
public sealed interface State permits ClosedState, HalfOpenState, OpenState
{
}
