package dividers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dimens.dp

/**
 * The side insets of the rows that a referral list divides (role 0: its invitees), so that they
 * and their dividers stand in from the screen's edges.
 */
class ReferralsDividerOffsets(private val role: Int, private val isDivided: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isDivided(position)) {
            outRect.left += 16.dp
            outRect.right += 16.dp
        }
    }
}
