package legalforms;

/**
 * What the fragment component gives the legal forms screen: GeneratedComponentFragment's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface LegalFormsFragmentInjector {
}
