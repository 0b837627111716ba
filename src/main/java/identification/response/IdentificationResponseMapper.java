package identification.response;

import limits.DelayPolicy;
import limits.LimitsDataSource;

/**
 * Maps the identification service's answers; it reads the limits source, and the delay policy
 * (kind 3) times the identification reloads.
 */
public final class IdentificationResponseMapper {
    public final LimitsDataSource limitsSource;
    public final DelayPolicy delayPolicy;

    public IdentificationResponseMapper(LimitsDataSource limitsSource, DelayPolicy delayPolicy) {
        this.limitsSource = limitsSource;
        this.delayPolicy = delayPolicy;
    }
}
