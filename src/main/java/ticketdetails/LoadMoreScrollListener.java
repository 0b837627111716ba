/*
 * Scroll listener that asks the ticket view model for more items while the first visible row is
 * near the top of the list. On each scroll callback b it finds the first visible adapter position
 * from the layout manager and compares it with a fixed threshold of 10. The check runs on every
 * scroll event and has no memory of earlier requests, so onLoadMore can be called many times while
 * the user stays near the top.
 */
package ticketdetails;

import app.support.AppUtilsKt;
import app.ticket.details.TicketDetailsViewModel;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.l1_2;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

public final class LoadMoreScrollListener extends l1_2 {
    public final TicketDetailsFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Number of rows from the top within which loading starts. Position 7 gives 7 - 10 = -3 and
     * triggers a load, while position 12 gives 2 and does not.
     */
    public final int threshold = 10;

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.fragment = ticketDetailsFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        AppUtilsKt.checkNotNullParameter(recyclerView, "view");
        RecyclerView.LayoutManager manager = this.layoutManager;
        // The item count is the fallback value used when the manager is none of the types checked
        // below.
        int position = manager.getItemCount();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            position = 0;
            // Passing null makes the manager allocate a fresh array with one entry per span.
            int[] iArr = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            // The largest position over all spans is used.
            for (int i6 = 0; i6 < spanCount; i6++) {
                if (i6 == 0) {
                    position = iArr[i6];
                } else {
                    int i3 = iArr[i6];
                    if (i3 > position) {
                        position = i3;
                    }
                }
            }
        } else if (manager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        // findFirstVisibleItemPosition returns -1 when no row is laid out, and that value also
        // passes this test and triggers a load.
        if (position - this.threshold < 0) {
            TicketDetailsViewModel viewModel = this.fragment.getViewModel();
            viewModel.onLoadMore();
        }
    }
}
