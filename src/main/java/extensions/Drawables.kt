package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable [id] for [context]'s theme, or null when it cannot be loaded. */
fun getDrawableCompat(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
