package tin;

/**
 * The fragment component's entry point for the tax number editing screen (TinEditingFragment):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface TinEntryPoint {
}
