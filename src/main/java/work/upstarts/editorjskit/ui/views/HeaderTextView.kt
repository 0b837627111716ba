/*
 * The header level sets the paint text size in pixels, scaled by display density. For example,
 * level 20 at density 2 gives 40.
 */
package work.upstarts.editorjskit.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class HeaderTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set, 0) {
    private val density: Float = context.resources.displayMetrics.density

    fun setHeaderLevel(level: Float) {
        val size = level * density
        // The paint is written only when the size actually changes.
        if (paint.textSize != size) {
            paint.textSize = size
        }
    }
}
