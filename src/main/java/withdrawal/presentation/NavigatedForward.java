/*
 * Effect with no fields, exposed as one shared INSTANCE.
 */
package withdrawal.presentation;

public final class NavigatedForward implements WithdrawalEffect {
    public static final NavigatedForward INSTANCE = new NavigatedForward();
}
