/*
 * Immutable value holding a risk type, a message and a severity, all set once in the constructor
 * with no validation and no equality override.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Warning$Severity;

public final class ChallengeWarning {
    public final RiskType riskType;
    public final String message;
    public final Warning$Severity severity;

    public ChallengeWarning(RiskType riskType, String msg, Warning$Severity sev) {
        this.riskType = riskType;
        this.message = msg;
        this.severity = sev;
    }
}
