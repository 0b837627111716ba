package app.privito;

/**
 * The fragment component's entry point for the act groups screen (PriviToFragment):
 * actdetails.HiltBaseFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface PriviToComponent {
}
