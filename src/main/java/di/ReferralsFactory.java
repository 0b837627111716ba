package di;

/**
 * The fragment component's factory of the referrals list screen (ReferralsFragment): built by
 * SwitchingProvider case 31; it needs nothing from the components.
 */
public final class ReferralsFactory {}
