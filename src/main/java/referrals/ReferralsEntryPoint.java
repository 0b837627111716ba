package referrals;

/**
 * The fragment component's entry point for the referrals list screen (ReferralsFragment):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface ReferralsEntryPoint {
}
