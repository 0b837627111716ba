package withdrawal.presentation;

/**
 * The withdrawal screen's one-off effects, which the fragment's effect handler takes; it declares
 * no methods.
 */
public interface WithdrawalEffect {}
