package app.context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash use only state. The constructor rejects a null state, so hashCode can call
 * state.hashCode() without a null check.
 */
public final class SimpleContext<S> {

    public final S state;

    public SimpleContext(S obj) {
        Intrinsics.checkNotNullParameter(obj, "state");
        this.state = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleContext)) {
            return false;
        }
        SimpleContext simpleContext = (SimpleContext) obj;
        if (!Intrinsics.areEqual(this.state, simpleContext.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "SimpleContext(state=" + this.state + ")";
    }
}
