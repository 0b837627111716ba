/*
 * Failure listener for a PlayAppUpdateManager lookup: on any exception it clears the manager's
 * updateInfo, then resumes the stored continuation with null instead of passing the exception on.
 */
package auth2;


import app.coroutines2.j_2;
import app.coroutines2.k_2;
import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements o8.e_2 {
    public final j_2 continuation;
    public final PlayAppUpdateManager owner;

    public FailureCallback(PlayAppUpdateManager owner, k_2 continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void c(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        this.owner.updateInfo = null;
        this.continuation.resumeWith(null);
    }
}
