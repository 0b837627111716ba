package s3

import android.graphics.Bitmap

/** A pool that hands out bitmaps: trim to a memory level, get, give back, get without clearing. */
interface a_2 {
    fun a(level: Int)

    fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun c(bitmap: Bitmap)

    fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
