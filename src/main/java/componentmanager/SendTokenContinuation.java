package componentmanager;

/**
 * Kept by an activity's retained component across configuration changes: the creation extras of
 * the activity instance now shown (with this lifecycle version, its launch intent's extras, the
 * default arguments of its saved state handles). The activity sets
 * them in onCreate and drops them in onDestroy.
 */
public final class SendTokenContinuation {
    public Object creationExtras;
}
