package banner.faq;

/**
 * The fragment component's entry point for the system banner FAQ dialog (PelsaTixFaqDialog):
 * app.details.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface BannerFaqComponent {
}
