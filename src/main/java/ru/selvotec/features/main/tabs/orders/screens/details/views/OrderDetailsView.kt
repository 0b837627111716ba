/*
 * A FrameLayout that inflates the order addresses layout into itself and fills its details
 * container with child rows. setDetails rebuilds the container on each call: the given address
 * views, then a date-time row, then a comment row only when the comment has text.
 * setTaskPartlyDoneState instead empties the container and shows the partly-done panel with its
 * complete button. Each child view is looked up by id whenever its getter is read rather than
 * being cached.
 */
package ru.selvotec.features.main.tabs.orders.screens.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton

import base.app.features.main.tabs.orders.screens.details.views.AddressView
import base.app.features.main.tabs.orders.screens.details.views.CommentClickListener
import base.app.features.main.tabs.orders.screens.details.views.CommentView
import base.app.features.main.tabs.orders.screens.details.views.CompleteClickListener
import base.app.features.main.tabs.orders.screens.details.views.DateTimeView

import java.time.LocalDateTime

import ru.selvotec.R

internal class OrderDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Inflation runs in init, so the ids used by the getters below can be found as soon as the
     * view has been constructed.
     */
    init {
        View.inflate(context, R.layout.view_order_addresses, this)
    }

    fun setDetails(
        addressList: List<AddressView>,
        time: LocalDateTime?,
        comment: String?,
        onCommentClick: () -> Unit
    ) {
        // Clearing first keeps repeated calls from stacking duplicate rows. The passed AddressView
        // instances are added directly, so none of them may already have a parent, or addView
        // throws.
        detailsContainer.removeAllViews()
        addressList.forEach { detailsContainer.addView(it) }

        // The date-time row is always added, even when time is null; in that case setData receives
        // null.
        detailsContainer.addView(DateTimeView(context).apply {
            setData(time)
        })
        // Null, empty or whitespace-only comments such as "  " add no comment row, so there is
        // nothing to tap.
        if (!comment.isNullOrBlank()) {
            detailsContainer.addView(
                CommentView(context).apply {
                    setData(comment)
                    setOnClickListener(CommentClickListener(onCommentClick))
                }
            )
        }
    }

    private val detailsContainer get() = findViewById<LinearLayout>(R.id.detailsContainer)

    internal fun setTaskPartlyDoneState(completeClickListener: () -> Unit) {
        // Removes any address, time and comment rows that setDetails added before the partly-done
        // panel is shown.
        detailsContainer.removeAllViews()
        taskPartlyDoneCont.visibility = View.VISIBLE
        partlyCompleteBtn.setOnClickListener(CompleteClickListener(completeClickListener))
    }

    private val taskPartlyDoneCont get() = findViewById<LinearLayout>(R.id.taskPartlyDoneCont)
    private val partlyCompleteBtn get() = findViewById<MaterialButton>(R.id.partlyCompleteBtn)
}
