/*
 * Holds one rollout assignment as an immutable value: a rollout variant, a parameter key and
 * value, and a template version. equals and hashCode both cover all four fields, so equal
 * assignments hash alike and can serve as set members or map keys.
 */
package app.support;

import unnamed.StringHelpers;

public final class RolloutAssignment extends AbstractRolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another RolloutAssignment with equal variant, key, value and version matches.
        // Fields are compared with equals, so none may be null.
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignment) {
            RolloutAssignment other = (RolloutAssignment) obj;
            return rolloutVariant.equals(other.rolloutVariant)
                    && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003. Each field's hash is xored in after multiplying by 1000003, starting
        // from the variant's hash xored with 1000003.
        int hash = (((rolloutVariant.hashCode() ^ 0xf4243) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // The long version is folded into an int by xoring its high and low 32 bits.
        return hash ^ (int) (version ^ version >>> 32);
    }

    @Override
    public final String toString() {
        // Prints all four fields in the form RolloutAssignment{rolloutVariant=...,
        // parameterKey=..., parameterValue=..., templateVersion=...}.
        return StringHelpers.appendLong(new StringBuilder("RolloutAssignment{rolloutVariant=").append(rolloutVariant).append(", parameterKey=")
                .append(parameterKey).append(", parameterValue=").append(parameterValue).append(", templateVersion="), templateVersion, "}");
    }
}
