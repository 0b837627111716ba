package componentmanager;

/**
 * Kept by an activity's retained component across configuration changes: the creation extras of
 * the activity instance now shown, from which its saved state handles are made. The activity sets
 * them in onCreate and drops them in onDestroy.
 */
public final class SendTokenContinuation {
    public Object creationExtras;
}
