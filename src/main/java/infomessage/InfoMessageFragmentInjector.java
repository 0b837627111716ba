package infomessage;

/**
 * What the fragment component gives the InfoMessage screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface InfoMessageFragmentInjector {
}
