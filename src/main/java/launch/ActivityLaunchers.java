package launch;

/**
 * The activity launchers of the app: the context mapper that opens other apps' activities (a
 * mappers.MoneyMapper over the application context) and the factory of result launchers.
 */
public final class ActivityLaunchers {
    public final Object contextMapper;
    public final LauncherFactory launcherFactory;

    public ActivityLaunchers(Object contextMapper, LauncherFactory launcherFactory) {
        this.contextMapper = contextMapper;
        this.launcherFactory = launcherFactory;
    }
}
