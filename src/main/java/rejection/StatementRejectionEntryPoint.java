package rejection;

/**
 * The fragment component's entry point for the statement rejection screen
 * (StatementRejectionFragment): app.hilt2.HiltFragmentBase casts the fragment's component
 * (app.di2.FeatureComponent2, which implements it) to it before injecting.
 */
public interface StatementRejectionEntryPoint {
}
