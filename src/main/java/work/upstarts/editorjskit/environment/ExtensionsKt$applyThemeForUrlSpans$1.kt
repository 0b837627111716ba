/*
 * Stand-in for the Editor.js kit's span (work.upstarts.editorjskit, which no registry here
 * serves) that applyThemeForUrlSpans lays over each link: the link's text in the theme's colour
 * and underline.
 */
package work.upstarts.editorjskit.environment

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.core.content.ContextCompat
import editor.EditorTheme

class `ExtensionsKt$applyThemeForUrlSpans$1`(private val theme: EditorTheme, private val context: Context) :
    CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        theme.linkColor?.let { paint.color = ContextCompat.getColor(context, it) }
        paint.isUnderlineText = theme.linkUnderlined
    }
}
