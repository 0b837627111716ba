package taxihome;

/**
 * What the fragment component gives the TaxiHome screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface TaxiHomeFragmentInjector {
}
