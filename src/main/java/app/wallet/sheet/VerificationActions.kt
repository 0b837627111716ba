@file:JvmName("VerificationActions")

package app.wallet.sheet

import android.net.Uri
import app.payment3.CoroutineFlowUtils

/** The verification screen's actions: each runs one of its jobs as an intent of the view model. */

/** The flashlight button turns the torch on or off. */
fun VerificationViewModel.onFlashlightClick() =
    CoroutineFlowUtils.collectFromSource(this, true) { CoroutineFlowUtils.sendEvent(this, ToggleTorch) }

/** The send button sends the photo taken and completes the bid with it. */
fun VerificationViewModel.onSendStart() =
    CoroutineFlowUtils.collectFromSource(this, true) { ProcessSheetResultJob(this@onSendStart)(this) }

/** The reshoot button drops the photo taken: the camera shows again. */
fun VerificationViewModel.onReshootClick() =
    CoroutineFlowUtils.collectFromSource(this, true) { ClearPhotoUriJob(this@onReshootClick)(this) }

/** A photo was taken and saved at [photoUri]: it shows in place of the camera. */
fun VerificationViewModel.onPhotoTaken(photoUri: Uri) =
    CoroutineFlowUtils.collectFromSource(this, true) { SetPhotoUriJob(this@onPhotoTaken, photoUri)(this) }
