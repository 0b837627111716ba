/*
 * Stand-in for the editor.js kit's block style and its builder (the library is served by no
 * registry here), under the name that the app's code gives them: the colours, drawables, margins
 * and indent with which the app's block lists (listadapters.StyledListAdapter) show the blocks.
 */
package editorstyle

import work.upstarts.editorjskit.models.HeadingLevel

/** Margins in dp: left, top, right, bottom. */
data class Margin(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** The margins of each kind of block, in dp; headers have one per level. */
class Margins {
    val headers = linkedMapOf<HeadingLevel, Margin>()
    var paragraph = Margin(0, 0, 0, 0)
    var list = Margin(0, 0, 0, 0)
    var bullet = Margin(0, 0, 0, 0)

    fun setHeaderMargin(left: Int, top: Int, right: Int, bottom: Int, level: HeadingLevel) {
        headers[level] = Margin(left, top, right, bottom)
    }

    fun setParagraphMargin(left: Int, top: Int, right: Int, bottom: Int) {
        paragraph = Margin(left, top, right, bottom)
    }

    fun setListMargin(left: Int, top: Int, right: Int, bottom: Int) {
        list = Margin(left, top, right, bottom)
    }

    fun setBulletMargin(left: Int, top: Int, right: Int, bottom: Int) {
        bullet = Margin(left, top, right, bottom)
    }
}

/** What a style is made from; 0 leaves a colour or drawable at the view's own. */
class HeaderStyleBuilder {
    var bulletDrawable = 0
    var tableCellBackground = 0
    var imageBackground = 0
    /** Text colour of the headers, by level value (1 to 6). */
    val headingColors = HashMap<Int, Int>()
    val margins = Margins()
    var paragraphColor = 0
    var listColor = 0
    var bulletColor = 0
    var indent = 0
    var indentDp = 0f
}

/** A finished style: what [builder] held when the style was made. */
class HeaderStyle(builder: HeaderStyleBuilder) {
    val bulletDrawable = builder.bulletDrawable
    val tableCellBackground = builder.tableCellBackground
    val imageBackground = builder.imageBackground
    val headingColors: Map<Int, Int> = HashMap(builder.headingColors)
    val margins = builder.margins
    val paragraphColor = builder.paragraphColor
    val listColor = builder.listColor
    val bulletColor = builder.bulletColor
    val indent = builder.indent
    val indentDp = builder.indentDp
}
