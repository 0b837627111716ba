package app.identity2;

/**
 * Empty abstract class with no members and no declared constructor.
 */
public abstract class StateIdMapping
{
}
