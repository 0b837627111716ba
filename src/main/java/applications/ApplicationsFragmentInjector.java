package applications;

/**
 * What the fragment component gives the Applications screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface ApplicationsFragmentInjector {
}
