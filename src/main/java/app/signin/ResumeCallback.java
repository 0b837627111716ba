/*
 * Turns callback-style task outcomes into a resume of a suspended coroutine. Each listener method
 * turns its argument into one resumeWith call on the continuation given at construction, and kind
 * decides the shape of the result. Kind 0 serves work that returns Unit, kind 1 a String token,
 * and any higher kind an availability check. Failures resume the caller with a failed Kotlin
 * Result, so the suspended call throws. The exception is a Throwable reaching a kind above 1,
 * which resumes the caller with false. A CancellableContinuationImpl throws IllegalStateException
 * if it is resumed twice, so each instance can deliver one outcome.
 */
package app.signin;

import app.support.AppUtilsKt;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuationImpl;

import ya0.FailureListener;
import ya0.SuccessListener;
import kotlin.ResultKt;

// Resumes a suspended caller with the outcome of a task; kind selects the variant. The Retrofit call
// roles and the location-settings role stand in ExternalResumeCallback (out of the build).
public final class ResumeCallback implements OnFailureListener, FailureListener, SuccessListener {
    /**
     * Values are 0, 1 or anything else, with no range check, so 2 and 7 behave the same.
     */
    public final int kind;
    public final kotlin.coroutines.Continuation continuation;

    /**
     * The continuation is kept as a plain Continuation, because the callbacks need only
     * resumeWith.
     */
    public ResumeCallback(CancellableContinuationImpl job, int kind) {
        this.kind = kind;
        continuation = job;
    }

    /**
     * Kinds 0 to 2 pass the exception through c_2.r. (The location-settings role of higher kinds
     * stands in ExternalResumeCallback.)
     */
    @Override
    public void onFailure(Exception exception) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(exception, "it");
                // createFailure wraps the exception as a failed Result, and the suspended caller
                // sees it thrown at its suspension point.
                continuation.resumeWith(ResultKt.createFailure(exception));
                return;

            case 1:
                AppUtilsKt.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                return;

            // Unlike onFailure(Throwable), every kind here, the higher ones included, resumes with
            // the failure.
            default:
                AppUtilsKt.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                return;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(throwable, "it");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                return;

            case 1:
                AppUtilsKt.checkNotNullParameter(throwable, "it");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                return;

            default:
                AppUtilsKt.checkNotNullParameter(throwable, "it");
                // Higher kinds turn any failure into false, so the caller gets a Boolean answer
                // instead of an exception.
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                // This cast throws ClassCastException for any result that is not Unit, and the
                // caller always receives Unit.INSTANCE.
                AppUtilsKt.checkNotNullParameter((kotlin.Unit) result, "it");
                continuation.resumeWith(kotlin.Unit.INSTANCE);
                return;

            case 1: {
                String token = (String) result;
                Object checked = token;
                AppUtilsKt.checkNotNullParameter(checked, "token");
                // For example, "" has length 0 and resumes the caller with a failure whose message
                // is "Token is empty", while "abc" resumes it with "abc" itself.
                continuation.resumeWith(token.length() <= 0 ? ResultKt.createFailure(new Exception("Token is empty")) : checked);
                return;
            }
            // The caller receives whether availability equals xa0.Availability.AVAILABLE.
            default: {
                // A result that is not an xa0.Availability fails this cast with ClassCastException
                // before the caller is resumed.
                xa0.Availability availability = (xa0.Availability) result;
                AppUtilsKt.checkNotNullParameter(availability, "availability");
                continuation.resumeWith(AppUtilsKt.equalsNullable(availability, xa0.Availability.AVAILABLE));
                return;
            }
        }
    }
}
