package documentrejection;

/**
 * What the fragment component gives the DocumentRejection screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface DocumentRejectionFragmentInjector {
}
