package competitionawaiting;

/**
 * What the fragment component gives the CompetitionAwaitingResults screen: HiltBaseFragment's inject() casts the
 * component to it for that screen's id before it sets the screen's fields.
 */
public interface CompetitionAwaitingResultsFragmentInjector {
}
