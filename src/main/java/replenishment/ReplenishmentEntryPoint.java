package replenishment;

/**
 * The fragment component's entry point for the replenishment screen (ReplenishmentFragment):
 * app.hilt2.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2, which
 * implements it) to it before injecting.
 */
public interface ReplenishmentEntryPoint {
}
