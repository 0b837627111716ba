package withdrawal;

/**
 * What the fragment component gives the withdrawal screen: InjectableFragmentBase's inject casts the component to
 * it for that screen before it sets the screen's fields.
 */
public interface WithdrawalFragmentInjector {
}
