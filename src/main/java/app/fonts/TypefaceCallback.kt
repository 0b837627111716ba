package app.fonts

import android.graphics.Typeface

/** Told of a typeface once it has loaded (`DispatchTask(callback, 2, typeface)` on its handler). */
fun interface TypefaceCallback {
    fun onTypefaceLoaded(typeface: Typeface)
}
