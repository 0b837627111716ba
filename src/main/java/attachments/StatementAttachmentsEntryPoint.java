package attachments;

/**
 * The fragment component's entry point for the statement attachments screen
 * (StatementAttachmentsFragment): app.hilt2.HiltFragmentBase casts the fragment's component
 * (app.di2.FeatureComponent2, which implements it) to it before injecting.
 */
public interface StatementAttachmentsEntryPoint {
}
