package ui.main2;

/**
 * The fragment component's entry point for the main screen (MainFragment): Hilt_MainFragment casts
 * the fragment's component (app.di2.FeatureComponent2, which implements it) to it before
 * injecting.
 */
public interface MainFragmentComponent {
}
