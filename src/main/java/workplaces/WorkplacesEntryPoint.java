package workplaces;

/**
 * The fragment component's entry point for the workplaces screen (WorkplacesFragment):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface WorkplacesEntryPoint {
}
