/*
 * Stores the given photo uri on the verification model, then sends SetPhotoUri;
 * ProcessSheetResultJob later uploads this stored uri.
 */
package app.wallet.sheet

import android.net.Uri
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class SetPhotoUriJob(
    private val model: VerificationViewModel,
    private val photoUri: Uri,
) {

    suspend operator fun invoke(scope: StateResolver) {
        model.photoUri = photoUri
        CoroutineFlowUtils.sendEvent(scope, SetPhotoUri)
    }
}
