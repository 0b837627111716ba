package requisites;

/**
 * What the fragment component gives the requisites pop-up screen: GeneratedComponentFragment's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface RequisitesPopUpFragmentInjector {
}
