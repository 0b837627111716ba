/*
 * A stateless FullNameAction with no members, used through its one shared INSTANCE.
 */
package order.details.effects;

public final class NoOpAction implements FullNameAction {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
