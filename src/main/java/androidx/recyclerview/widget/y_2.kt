// Short name of the tickets list's scroll listener (role 1, the only one that a file constructs).
package androidx.recyclerview.widget

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment

/** Role 1: tells the tickets list's view model which page of ten rows the last row in view is on. */
class y_2(private val role: Int, private val fragment: TicketsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (role == 1) fragment.getViewModel().onPageInView(manager.findLastVisibleItemPosition())
    }
}
