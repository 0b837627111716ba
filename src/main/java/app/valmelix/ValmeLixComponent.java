package app.valmelix;

/**
 * The fragment component's entry point for the document groups screen (ValmeLixFragment):
 * actdetails.HiltBaseFragment casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface ValmeLixComponent {
}
