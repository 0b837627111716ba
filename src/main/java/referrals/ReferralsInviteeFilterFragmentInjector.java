package referrals;

/**
 * What the fragment component gives the referrals invitee filter screen: GeneratedComponentFragment's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface ReferralsInviteeFilterFragmentInjector {
}
