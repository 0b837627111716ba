/*
 * Back-navigation event with no data, used through one shared instance.
 */
package app.applications3;

/**
 * Событие перехода назад
 */
public final class NavigatedBack implements ApplicationsNavigationEvent {
	public static final NavigatedBack instance = new NavigatedBack();
}
