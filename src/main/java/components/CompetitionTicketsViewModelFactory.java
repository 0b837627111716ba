package components;

/**
 * The competition tickets screen's view model factory, as the fragment component injects it: the
 * screen's view model takes only the screen's arguments (app.sync.TicketsViewModelFactory), so it
 * holds nothing.
 */
public final class CompetitionTicketsViewModelFactory {
}
