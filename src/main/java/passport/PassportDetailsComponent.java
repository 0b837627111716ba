package passport;

/**
 * The fragment component's entry point for the passport details screen (PassportDetailsFragment):
 * Hilt_PassportDetailsFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface PassportDetailsComponent {
}
