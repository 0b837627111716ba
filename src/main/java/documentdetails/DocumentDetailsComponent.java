package documentdetails;

/**
 * The fragment component's entry point for the document details screen (DocumentDetailsFragment):
 * actdetails.HiltBaseFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface DocumentDetailsComponent {
}
