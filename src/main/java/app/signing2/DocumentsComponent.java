package app.signing2;

/**
 * The fragment component's entry point for the documents list screen (DocumentsFragment):
 * actdetails.HiltBaseFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface DocumentsComponent {
}
