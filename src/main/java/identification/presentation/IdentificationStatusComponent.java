package identification.presentation;

/**
 * The fragment component's entry point for the identification status screen
 * (IdentificationStatusFragment): Hilt_IdentificationStatusFragment casts the fragment's component
 * (app.di2.FeatureComponent2, which implements it) to it before injecting.
 */
public interface IdentificationStatusComponent {
}
