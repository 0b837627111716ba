package fenvetra;

/**
 * What the fragment component gives the FenveTra screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface FenveTraFragmentInjector {
}
