package payslips;

/**
 * What the fragment component gives the Payslips screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface PayslipsFragmentInjector {
}
