package limits;

/**
 * The timing of the app's repeated requests; kind names the request (0: the application module's limits, 3: company and identification reloads).
 */
public final class DelayPolicy {
    public final int kind;

    public DelayPolicy(int kind) {
        this.kind = kind;
    }
}
