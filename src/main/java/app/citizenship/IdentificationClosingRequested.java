/*
 * Singleton effect with no data. Equality is by type alone, and the hash is a fixed constant that
 * matches it.
 */
package app.citizenship;

public final class IdentificationClosingRequested implements IdentificationCitizenshipEffect {
    public static final IdentificationClosingRequested INSTANCE = new IdentificationClosingRequested();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdentificationClosingRequested;
    }

    @Override
    public final int hashCode() {
        return 994945782;
    }

    @Override
    public final String toString() {
        // The text differs from the class name, so logs show IdentificationFlowClosingRequested.
        return "IdentificationFlowClosingRequested";
    }
}
