/*
 * Clears the photo uri held on the verification model, then sends a ClearPhotoUri event through
 * the scope.
 */
package app.wallet.sheet

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class ClearPhotoUriJob(private val model: VerificationViewModel) {

    suspend operator fun invoke(scope: StateResolver) {
        model.photoUri = null
        CoroutineFlowUtils.sendEvent(scope, ClearPhotoUri)
    }
}
