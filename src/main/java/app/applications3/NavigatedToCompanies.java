package app.applications3;

/**
 * Событие перехода к выбору компании
 */
public final class NavigatedToCompanies implements ApplicationsNavigationEvent {
    public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();
}
