/*
 * Sets per-item offsets for RecyclerView lists and, in the divider case, paints a drawable under
 * each visible child. The Drawable constructor fixes viewType 1, and the other constructor takes a
 * fragment and any code. Methods a and b then branch on that code: 0 reads the tickets adapter's
 * items, and 1 pairs offsets with drawing so each divider lands in the gap it reserved.
 */
package app.tickets;


import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.company.model.BaseFragment;
import h5.Lazies;
import java.util.List;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ticket.TicketNotificationItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;





/**
 * One decoration serves several lists, and viewType picks the rule: 0 tickets, 1 drawable divider,
 * 2 orders, 3 statement attachments, anything else withdrawal (orders, statement attachments and withdrawal stand
 * in ExternalListItemDecoration). The target is cast to the matching
 * fragment or Drawable, so a mismatched viewType throws ClassCastException.
 */
public final class ListItemDecoration extends e1_2 {

    public final int viewType;
    public final Object target;

    public ListItemDecoration(Drawable drawable) {
        this.viewType = 1;
        this.target = drawable;
    }

    @Override
    public final void a(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = this.viewType;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // This can be RecyclerView.NO_POSITION (-1) for a view being removed. getOrNull
                // then gives null, which is not a notification item.
                int position = parent.getChildAdapterPosition(view);
                // For 10 items this is 9, so only the tenth item gets the 80 dp bottom gap; with
                // no items it is -1.
                int lastPosition = state.getItemCount() - 1;
                List list = ((TicketsFragment) obj).adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(list, "getItems(...)");
                // Notification items get 16 dp on each side and 12 dp on top. This test runs
                // first, so a notification that is also the last item gets no 80 dp gap.
                if (CollectionsKt.getOrNull(list, position) instanceof TicketNotificationItem) {
                    rect.set(Lazies.dpToPx(16), Lazies.dpToPx(12), Lazies.dpToPx(16), 0);
                } else if (position == lastPosition) {
                    rect.set(0, 0, 0, Lazies.dpToPx(80));
                } else {
                    super.a(rect, view, parent, state);
                }
                break;
            // Viewtypes 2 (orders), 3 (statement attachments) and the default
            // (withdrawal), which no file of the build constructs, stand in
            // ExternalListItemDecoration.
            case 1:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Reserves exactly the drawable's intrinsic height below each item, which is the
                // same band b paints into.
                rect.set(0, 0, 0, ((Drawable) obj).getIntrinsicHeight());
                break;
            default:
                super.a(rect, view, parent, state);
                break;
        }
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Holds the last child index, not the count. With no children it is -1 and nothing
                // is drawn; otherwise the loop covers 0 up to this index inclusive.
                int childCount = recyclerView.getChildCount() - 1;
                if (childCount >= 0) {
                    int i = 0;
                    while (true) {
                        View child = recyclerView.getChildAt(i);
                        Intrinsics.checkNotNull(child);
                        // With a child bottom of 200 px and an intrinsic height of 2 px, the
                        // divider spans 200 to 202 px across the whole RecyclerView width.
                        int bottom = child.getBottom();
                        Object obj = this.target;
                        ((Drawable) obj).setBounds(0, bottom, recyclerView.getWidth(), bottom + ((Drawable) obj).getIntrinsicHeight());
                        ((Drawable) obj).draw(canvas);
                        if (i == childCount) {
                            return;
                        } else {
                            i++;
                        }
                    }
                }
                // Any other code draws nothing here.
                break;
        }
    }

    public ListItemDecoration(BaseFragment fragment, int viewType) {
        this.viewType = viewType;
        this.target = fragment;
    }
}
