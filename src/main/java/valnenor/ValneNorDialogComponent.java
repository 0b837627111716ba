package valnenor;

/**
 * The fragment component's entry point for the document copy dialog (ValneNorDialogFragment):
 * Hilt_ValneNorDialogFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface ValneNorDialogComponent {
}
