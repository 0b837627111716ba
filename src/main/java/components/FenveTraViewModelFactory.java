package components;

/**
 * The filter screen's view model factory, as the fragment component injects it: the screen's view
 * model takes only the screen's "filters" argument (fenvetra.FiltersAction0), so it holds nothing.
 */
public final class FenveTraViewModelFactory {
}
