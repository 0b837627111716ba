/*
 * Builds the HeaderStyle for the editor blocks: fixed drawables for bullets, table cells and
 * images, the theme's colorOnBackground for headings, paragraphs, lists and bullets, and fixed
 * margins. The given indent is stored twice, as an Int and as a Float.
 */
@file:JvmName("CommonHelpersKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import app.support.resolveThemeColor
import editorstyle.HeaderStyle
import editorstyle.HeaderStyleBuilder
import heading.HeadingLevels
import ru.selvotec.R

// The markdown style of CommonHelpersKt (one class with the rest of CommonHelpersKt.kt): how the
// editor.js block lists show their blocks.

fun createMarkdownStyle(context: Context, indent: Int): HeaderStyle {
    return HeaderStyle(HeaderStyleBuilder().apply {
        bulletDrawable = R.drawable.list_circle
        tableCellBackground = R.drawable.table_content_cell_bg
        imageBackground = R.drawable.image_background

        for (level in HeadingLevels.ALL_HEADING_LEVELS) {
            // The same attribute is resolved again for each level, so every heading level gets the
            // same color.
            val color = context.resolveThemeColor(R.attr.colorOnBackground)
            // A null level throws NullPointerException.
            headingColors[level!!.value] = color
            // Every heading level gets the same margins.
            margins.setHeaderMargin(0, 8, 0, 8, level)
        }
        margins.setParagraphMargin(0, 0, 0, 0)
        paragraphColor = context.resolveThemeColor(R.attr.colorOnBackground)
        this.indent = indent
        indentDp = indent.toFloat()
        listColor = context.resolveThemeColor(R.attr.colorOnBackground)
        margins.setListMargin(2, 0, 0, 0)
        bulletColor = context.resolveThemeColor(R.attr.colorOnBackground)
        margins.setBulletMargin(8, 0, 8, 0)
    })
}
