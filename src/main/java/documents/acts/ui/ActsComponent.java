package documents.acts.ui;

/**
 * The fragment component's entry point for the acts list screen (ActsFragment):
 * actdetails.HiltBaseFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface ActsComponent {
}
