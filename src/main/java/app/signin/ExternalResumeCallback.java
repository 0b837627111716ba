/*
 * Resumes a suspended coroutine with the outcome of a callback: a receives a call and its
 * response, b receives a call and a throwable, and c receives an exception. The constructor's kind
 * decides how each outcome is wrapped before continuation.resumeWith. Every failure except one is
 * resumed as a Kotlin failure result, so it is thrown at the suspended caller. The exception is
 * c's default branch, which resumes with a LocationResultSuccess or LocationResultFailure value
 * instead.
 */
package app.signin;

import android.app.PendingIntent;

import app.location.LocationResultFailure;
import app.location.LocationResultSuccess;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

// Out of the build: the roles of ResumeCallback that no file constructs and that need classes no file
// holds (the Retrofit call callback, and the location-settings failure of the task callback).
// Resumes a suspended caller with the outcome of a call or a task; kind selects the variant.
public final class ExternalResumeCallback implements qk.l_2, o8.e_2 {
    /**
     * In a, the values 0 and 1 have their own branches and any other value forwards the raw
     * response. In c, only values outside 0 to 2 take the location branch.
     */
    public final int kind;
    public final zi.j_2 continuation;

    public ExternalResumeCallback(zi.k_2 job, int kind) {
        this.kind = kind;
        continuation = job;
    }

    /**
     * Kind 0: when response.a.e() is true, a non-null body resumes as the value. A null body
     * becomes an xf.c_2 failure, and when e() is false the response is wrapped in a qk.t_2
     * failure.
     */
    @Override
    public void a(qk.i_2 call, qk.u0_2 response) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                xf.i_2 marker;
                if (response.a.e()) {
                    Object body = response.b;
                    if (body != null) {
                        continuation.resumeWith(body);
                        return;
                    }
                    // A successful response without a body is reported as a failure naming the called method
                    cb.b_2 source = call.J0();
                    // Throws NullPointerException here if J0 returned null.
                    source.getClass();
                    Object info = qk.x_2.class.cast(((Map) source.f).get(qk.x_2.class));
                    // If the map has no qk.x_2 entry, this throws instead of reporting the null
                    // body. Otherwise, for names Foo and bar, the message begins "Response from
                    // Foo.bar".
                    Intrinsics.checkNotNull(info);
                    qk.x_2 progress = (qk.x_2) info;
                    marker = ResultKt.createFailure(new xf.c_2("Response from " + progress.a.getName() + "."
                            + progress.c.getName() + " was null but response body type was declared as non-null"));
                } else {
                    marker = ResultKt.createFailure(new qk.t_2(response));
                }
                continuation.resumeWith(marker);
                return;
            }
            // Kind 1 resumes with the body even when it is null, so a null reaches the caller as a
            // plain value.
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                continuation.resumeWith(response.a.e() ? response.b : ResultKt.createFailure(new qk.t_2(response)));
                return;
            }
            // Other kinds hand over the whole response, so checking its status is left to the
            // caller.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                continuation.resumeWith(response);
                return;
            }
        }
    }

    /**
     * Each branch does the same thing: the throwable is resumed as a failure, whatever the kind.
     */
    @Override
    public void b(qk.i_2 call, Throwable throwable) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                return;

            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                return;
        }
    }

    @Override
    public void c(Exception exception) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                return;

            case 1:
                Intrinsics.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                return;

            case 2:
                Intrinsics.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                return;

            // For kinds other than 0, 1 and 2, a j7.j_2 exception resumes with its pending intent
            // wrapped as success. Any other exception becomes LocationResultFailure, so this kind
            // never resumes with a failure result.
            default:
                Intrinsics.checkNotNullParameter(exception, "it");
                if (exception instanceof j7.j_2) {
                    PendingIntent pendingIntent = ((j7.j_2) exception).a.d;
                    // Throws NullPointerException, labelled "getResolution(...)", if the intent is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                    continuation.resumeWith(new LocationResultSuccess(pendingIntent));
                } else {
                    continuation.resumeWith(LocationResultFailure.INSTANCE);
                }
                return;
        }
    }
}
