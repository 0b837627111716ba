/*
 * Failed result state that carries a message resource. The only constructor always stores the
 * empty resource, so every instance built here equals every other and they all share one hash
 * code.
 */
package result.state;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class Failure implements ResultState {
    public final StringResource message;

    public Failure() {
        StringResource.Empty message = StringResource.Empty.INSTANCE;
        AppUtilsKt.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        // Equality depends only on message, compared in a null-tolerant way.
        if (!AppUtilsKt.equalsNullable(this.message, ((Failure) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("Failure(message="), this.message, ")");
    }
}
