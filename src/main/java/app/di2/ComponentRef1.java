package app.di2;

/**
 * The fragment component's factory of the withdrawal condition screen
 * (WithdrawalConditionFragment): built by SwitchingProvider case 54; it needs nothing from the
 * components.
 */
public final class ComponentRef1 {}
