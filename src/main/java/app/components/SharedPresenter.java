package app.components;

/**
 * The lifecycle of what an activity's retained component holds; the feature component provides
 * one per retained component.
 */
public final class SharedPresenter {
}
