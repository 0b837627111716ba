package templates;

/**
 * The fragment component's entry point for the statement templates screen
 * (StatementTemplatesFragment): app.hilt2.HiltFragmentBase casts the fragment's component
 * (app.di2.FeatureComponent2, which implements it) to it before injecting.
 */
public interface StatementTemplatesEntryPoint {
}
