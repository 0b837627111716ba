/*
 * A Failure that carries an ApiErrorModel. Equality and hash code depend only on that model, and
 * toString prints it as "Api(error=...)".
 */
package app.error;

import app.core.Failure;
import app.model.ApiErrorModel;
import app.support.AppUtilsKt;

public final class ApiError extends Failure {
    public final ApiErrorModel error;

    public ApiError(ApiErrorModel apiErrorModel) {
        this.error = apiErrorModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        // equalsNullable compares the two models by value, so separate ApiError objects built from
        // equal models are equal.
        if (!AppUtilsKt.equalsNullable(error, apiError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Api(error=" + error + ")";
    }
}
