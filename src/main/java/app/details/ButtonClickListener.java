package app.details;

/**
 * The fragment component's entry point for the application details dialog
 * (ApplicationDetailsDialogFragment): app.details.HiltFragmentBase casts the fragment's component
 * (app.di2.FeatureComponent2, which implements it) to it before injecting.
 */
public interface ButtonClickListener {
}
