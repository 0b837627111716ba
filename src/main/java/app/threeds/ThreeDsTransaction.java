/*
 * Per-transaction operations: authentication request parameters, a progress dialog, an
 * activity-hosted challenge with callback and timeout, and close.
 */
package app.threeds;

import android.app.Activity;
import android.app.ProgressDialog;

public interface ThreeDsTransaction {

    void close();

    void doChallenge(Activity activity, ChallengeParams challengeParams, ChallengeCallback challengeCallback, int timeOut);

    ProgressDialog getProgressView(Activity activity);

    AuthRequestParams getAuthenticationRequestParameters();
}
