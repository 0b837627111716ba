@file:JvmName("Dimens")

package views

import android.view.View
import androidx.annotation.DimenRes

/** The dimension resource [id] in whole pixels, as the view's resources give it. */
fun View.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
