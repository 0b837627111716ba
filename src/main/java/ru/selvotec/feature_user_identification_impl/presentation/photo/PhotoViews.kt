package ru.selvotec.feature_user_identification_impl.presentation.photo

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import s70.FragmentIdentificationPhotoBinding

/** The torch button shows what a tap does: off while the torch is on. */
internal fun FragmentIdentificationPhotoBinding.flashView(isOn: Boolean) {
    cameraControls.btnIdentificationPhotoTorch.setImageResource(if (isOn) R.drawable.ic_photo_torch_off else R.drawable.ic_photo_torch_on)
}

/** The camera switch shows only where the step lets the user switch; the torch only on the back camera. */
internal fun FragmentIdentificationPhotoBinding.changeSideView(cameraSide: CameraSide, canChangeSide: Boolean) {
    cameraControls.btnIdentificationPhotoChangeSide.isVisible = canChangeSide
    cameraControls.btnIdentificationPhotoTorch.isVisible = cameraSide == CameraSide.MAIN
}

/** The photo taken, with retake and approve, in place of the camera and its controls; none: the camera. */
internal fun FragmentIdentificationPhotoBinding.photoView(image: File?) {
    ivIdentificationPhoto.isVisible = image != null
    cameraControls.root.isVisible = image == null
    captureControls.root.isVisible = image != null
    if (image != null) {
        // The same file holds each new photo, so its time keys the image.
        Glide.with(ivIdentificationPhoto).load(image).signature(ObjectKey(image.lastModified())).into(ivIdentificationPhoto)
    } else {
        ivIdentificationPhoto.setImageDrawable(null)
    }
}

internal fun FragmentIdentificationPhotoBinding.errorView(color: Int, message: CharSequence) {
    tvIdentificationPhotoMessage.setTextColor(ContextCompat.getColor(root.context, color))
    tvIdentificationPhotoMessage.text = message
}

/** While a photo is processed the progress shows and the shutter waits. */
internal fun FragmentIdentificationPhotoBinding.loadingView(state: LoadingState) {
    pbIdentificationPhoto.isVisible = state == LoadingState.LOADING
    cameraControls.btnIdentificationPhotoTake.isEnabled = state != LoadingState.LOADING
}
