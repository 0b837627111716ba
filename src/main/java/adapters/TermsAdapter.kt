package adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dimens.dp
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJCustomBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock

/**
 * The referral programme's terms: its editor.js blocks, a text row each (headers in bold, list
 * items bulleted, the programme's own paragraphs on their background with rounded corners).
 */
class TermsAdapter : DelegateAdapter() {
    init {
        delegates.addDelegate(TextBlockDelegate)
    }

    /** Shows [blocks], the terms' list of blocks (a block that the parser couldn't read is null and left out). */
    fun submitList(blocks: Any?) {
        items = (blocks as? List<*>).orEmpty().filterIsInstance<EJBlock>().filter { it.text() != null }
        notifyDataSetChanged()
    }

    private object TextBlockDelegate : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is EJBlock

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.setPadding(0, 4.dp, 0, 4.dp)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val block = items[position] as EJBlock
            val view = holder.itemView as TextView
            view.text = HtmlCompat.fromHtml(block.text().orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            view.setTypeface(null, if (block is EJHeaderBlock) Typeface.BOLD else Typeface.NORMAL)
            val custom = (block as? EJCustomBlock)?.data as? ReferralCustomParagraphData
            view.background = custom?.backgroundColor?.let { color ->
                GradientDrawable().apply {
                    setColor(runCatching { Color.parseColor(color) }.getOrDefault(Color.TRANSPARENT))
                    cornerRadius = (custom.cornerRadius ?: 0).dp.toFloat()
                }
            }
        }
    }
}

/** A text block's text: its HTML, a list's items one a line; null for blocks without text. */
private fun EJBlock.text(): String? = when (this) {
    is EJParagraphBlock -> data.text
    is EJHeaderBlock -> data.text
    is EJListBlock -> data.items.joinToString("<br>") { "• $it" }
    is EJCustomBlock -> (data as? ReferralCustomParagraphData)?.text
    else -> null
}
