/*
 * The identification photo screen's camera, as the screen binds it to CameraX's provider. The
 * preview is CameraX's own, on the back camera where the device has one. Taking the photo is a plain
 * stand-in for the camera device (the host that this program runs on, Robolectric, has no camera
 * that gives frames): it writes a small real JPEG image, one solid grey, into the file and reports
 * it upright (0 degrees). README names it.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photo

import android.graphics.Bitmap
import android.graphics.Color
import android.view.TextureView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import java.io.File

/** Shows the back camera's picture in [previewView] for [owner]'s lifecycle; a device without one shows none. */
fun ProcessCameraProvider.bindPreview(owner: LifecycleOwner, previewView: PreviewView) {
    val selector = CameraSelector.DEFAULT_BACK_CAMERA
    if (!hasCamera(selector)) return
    val preview = Preview.Builder().build()
    preview.surfaceProvider = previewView.surfaceProvider
    bindToLifecycle(owner, selector, preview)
}

/**
 * Takes the photo into [file] and hands [onProcessed] its rotation in degrees (the stand-in: a
 * 320x240 grey JPEG, upright).
 */
fun ProcessCameraProvider.bindProcessing(owner: LifecycleOwner, view: TextureView, file: File, onProcessed: (Int) -> Unit) {
    val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.GRAY)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    bitmap.recycle()
    onProcessed(0)
}
