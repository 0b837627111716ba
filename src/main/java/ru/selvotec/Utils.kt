package ru.selvotec

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The app's small view helpers: debug log lines and colours from the theme or the resources. */
object Utils {
    private const val TAG = "Utils"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** The colour that the context's theme gives [attr]. */
    @JvmStatic
    @ColorInt
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    @ColorInt
    fun getColorCompat(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
}
