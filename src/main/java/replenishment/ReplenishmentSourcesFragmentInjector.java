package replenishment;

/**
 * What the fragment component gives the replenishment sources screen: GeneratedComponentFragment's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface ReplenishmentSourcesFragmentInjector {
}
