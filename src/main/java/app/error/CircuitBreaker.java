/*
 * A stateless Failure exposed as the shared INSTANCE. Any CircuitBreaker equals any other and
 * returns the same fixed hash code, which keeps equals and hashCode consistent. toString gives its
 * bare name.
 */
package app.error;

import app.core.Failure;

public final class CircuitBreaker extends Failure {
    public static final CircuitBreaker INSTANCE = new CircuitBreaker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircuitBreaker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 686410339;
    }

    @Override
    public final String toString() {
        return "CircuitBreaker";
    }
}
