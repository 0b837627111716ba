package news;

/**
 * What the fragment component gives the News screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface NewsFragmentInjector {
}
