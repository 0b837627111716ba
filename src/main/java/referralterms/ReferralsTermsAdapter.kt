/*
 * Shows the referral terms as numbered steps in a RecyclerView whose rows are built in code.
 * setItems replaces the whole list and redraws it. onCreateViewHolder builds a vertical row
 * holding a bold title view and a plain text view. onBindViewHolder fills those views by child
 * index. Each step's number comes from its adapter position, so the order of the list sets the
 * numbering.
 */
package referralterms

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dimens.dp

/** A step of the referral programme's terms: its title and text (string resources). */
data class ReferralsTermsItem(val titleRes: Int, val textRes: Int)

/** The referral terms' sheet's rows: each step's number and title in bold, then its text. */
class ReferralsTermsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ReferralsTermsItem> = emptyList()

    /**
     * Replaces the list wholesale, and notifyDataSetChanged rebinds every row because no diff is
     * computed.
     */
    fun setItems(items: List<ReferralsTermsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.setPadding(16.dp, 8.dp, 16.dp, 8.dp)
        // Child 0 is the title and child 1 the text, and onBindViewHolder reads them by these
        // indexes, so reordering these addView calls would break binding.
        row.addView(TextView(context).apply { setTypeface(typeface, Typeface.BOLD) })
        row.addView(TextView(context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // The number is position plus one, so the item at position 0 with title "Invite" shows "1.
        // Invite".
        val item = items[position]
        (row.getChildAt(0) as TextView).text = "${position + 1}. ${context.getString(item.titleRes)}"
        (row.getChildAt(1) as TextView).setText(item.textRes)
    }
}
