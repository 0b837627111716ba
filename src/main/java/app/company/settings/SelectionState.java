package app.company.settings;

/**
 * The outcome of choosing the default company after sign-in: none to choose from (Empty), one chosen
 * (Selected), or several left for the user to choose (Unselected).
 */
public interface SelectionState {
}
