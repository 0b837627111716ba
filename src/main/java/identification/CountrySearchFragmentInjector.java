package identification;

/**
 * What the fragment component gives the country search screen: HiltFragment's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface CountrySearchFragmentInjector {
}
