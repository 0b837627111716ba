package app.images

import android.graphics.Bitmap

/** Loads a bitmap and hands it to [listener] (`DispatchTask(loader, 11, bitmap)` on the main thread). */
class BitmapLoader(val listener: Listener) {
    fun interface Listener {
        fun onBitmapLoaded(bitmap: Bitmap)
    }
}
