package authterms;

/**
 * The fragment component's entry point for the sign-in terms screen (AuthTermsFragment):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface AuthTermsEntryPoint {
}
