package spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dimens.dp

/** Space above the first row and below the last one of a list of cards; [role] 2 is the referral lines' 8dp. */
class BannerSpacingDecoration(private val role: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (role * 4).dp
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top += space
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom += space
    }
}
