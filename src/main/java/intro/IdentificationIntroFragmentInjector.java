package intro;

/**
 * What the fragment component gives the identification intro screen: InjectableFragmentBase's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface IdentificationIntroFragmentInjector {
}
