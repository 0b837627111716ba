/*
 * Scroll listener that reports which companion messages are on screen. On each scroll callback b
 * it takes the range from the first to the last visible position, picks the
 * ChatCompanionMessageItem entries of the adapter's items in that range, and passes their ids to
 * the view model's onMessagesSeen. The report is sent again on every scroll event, with an empty
 * list when no companion message is visible.
 */
package ticketdetails;

import app.chat.ChatCompanionMessageItem;
import app.collections.CollectionUtils;
import app.support.AppUtilsKt;
import app.ticket.details.TicketDetailsViewModel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l1_2;

import java.util.ArrayList;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

public final class VisibleItemsScrollListener extends l1_2 {
    public final LinearLayoutManager layoutManager;
    public final TicketDetailsFragment fragment;

    public VisibleItemsScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = ticketDetailsFragment;
    }

    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        AppUtilsKt.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Integer valueOf = Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
        // -1 means no row is laid out, and in that case nothing is reported.
        valueOf = valueOf.intValue() == -1 ? null : valueOf;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Integer valueOf2 = Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
            if (valueOf2.intValue() == -1) {
                valueOf2 = null;
            }
            if (valueOf2 != null) {
                // Converts the last visible position into an exclusive end for subList. For
                // example, first 3 and last 7 give subList(3, 8), which holds five items.
                int intValue2 = valueOf2.intValue() + 1;
                List list = this.fragment.adapter.getItems();
                // Skips the report when the adapter's list is shorter than the visible range, as
                // when the positions are stale. With 6 items and an end of 8, nothing is sent.
                if (list.size() >= intValue2) {
                    ArrayList<ChatCompanionMessageItem> companionItems = new ArrayList<>();
                    for (Object item : (Iterable<?>) list.subList(intValue, intValue2)) {
                        if (item instanceof ChatCompanionMessageItem) {
                            companionItems.add((ChatCompanionMessageItem) item);
                        }
                    }
                    ArrayList messageIds = new ArrayList<>(CollectionUtils.sizeOrDefault(companionItems));
                    for (ChatCompanionMessageItem companionItem : companionItems) {
                        // Only the ids are passed on, in visible order from top to bottom.
                        messageIds.add(companionItem.id);
                    }
                    TicketDetailsViewModel viewModel = this.fragment.getViewModel();
                    viewModel.onMessagesSeen(messageIds);
                }
            }
        }
    }
}
