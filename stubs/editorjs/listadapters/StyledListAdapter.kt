/*
 * Stand-in for the editor.js kit's block list (the library is served by no registry here), under
 * the name that the app's code gives it: shows editor.js blocks (headers, paragraphs with their
 * inline HTML, lists, delimiters) one row each, in the given style. Other blocks show only through
 * the delegates that the app adds.
 */
package listadapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import adapters.DelegateAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import editorstyle.HeaderStyle
import editorstyle.Margin
import work.upstarts.editorjskit.models.EJDelimiterBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.HeadingLevel
import work.upstarts.editorjskit.models.data.ListType

/**
 * Registers delegates for header, paragraph, list and delimiter blocks; each row is a plain
 * TextView, filled from the block's HTML and styled by style, which sets the colour unless 0 and
 * pads by the dp margins plus indentDp left and right.
 */
open class StyledListAdapter(val headerStyle: HeaderStyle) : DelegateAdapter() {
    init {
        delegates.addDelegate(TextDelegate(EJHeaderBlock::class.java) { block, view ->
            val level = HeadingLevel.of(block.data.level)
            view.setTypeface(view.typeface, Typeface.BOLD)
            // H2 gives 22sp; a level outside 1 to 6 falls to H6, so 14sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f - 2 * level.value)
            style(view, headerStyle.headingColors[level.value] ?: 0, headerStyle.margins.headers[level])
            view.text = html(block.data.text)
        })
        delegates.addDelegate(TextDelegate(EJParagraphBlock::class.java) { block, view ->
            style(view, headerStyle.paragraphColor, headerStyle.margins.paragraph)
            view.text = html(block.data.text)
        })
        delegates.addDelegate(TextDelegate(EJListBlock::class.java) { block, view ->
            style(view, headerStyle.listColor, headerStyle.margins.list)
            view.text = html(block.data.items.withIndex().joinToString("<br>") { (i, item) ->
                (if (block.data.style == ListType.ORDERED) "${i + 1}. " else "• ") + item
            })
        })
        delegates.addDelegate(TextDelegate(EJDelimiterBlock::class.java) { _, view ->
            style(view, headerStyle.paragraphColor, null)
            view.gravity = android.view.Gravity.CENTER
            view.text = "* * *"
        })
    }

    private fun html(text: String) = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

    private fun style(view: TextView, color: Int, margin: Margin?) {
        if (color != 0) view.setTextColor(color)
        val density = view.resources.displayMetrics.density
        val indent = (headerStyle.indentDp * density).toInt()
        val m = margin ?: Margin(0, 0, 0, 0)
        view.setPadding(indent + (m.left * density).toInt(), (m.top * density).toInt(), indent + (m.right * density).toInt(), (m.bottom * density).toInt())
    }

    /** One row a block of [type]: a text view that [bind] fills. */
    private class TextDelegate<B : Any>(private val type: Class<B>, private val bind: (B, TextView) -> Unit) : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int): Boolean = type.isInstance(items[position])

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            bind(type.cast(items[position])!!, holder.itemView as TextView)
        }
    }
}
