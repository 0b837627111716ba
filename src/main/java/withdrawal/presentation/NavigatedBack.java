/*
 * Effect with no data. The single shared INSTANCE is the only value needed.
 */
package withdrawal.presentation;

public final class NavigatedBack implements WithdrawalEffect {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
