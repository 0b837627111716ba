package launch;

/**
 * Makes the activity result launchers that ActivityLaunchers hands out (file and gallery
 * pickers); it holds no state, so one instance serves every screen.
 */
public final class LauncherFactory {
    public LauncherFactory() {
    }
}
