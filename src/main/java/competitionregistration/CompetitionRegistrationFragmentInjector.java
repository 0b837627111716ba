package competitionregistration;

/**
 * What the fragment component gives the CompetitionRegistration screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface CompetitionRegistrationFragmentInjector {
}
