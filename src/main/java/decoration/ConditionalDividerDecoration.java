/*
 * Decides, per RecyclerView row, whether a divider goes under it, then reserves its space in
 * a(...) and paints it in b(...). The rule is predicate, called with the current item list and the
 * row's adapter position. The list comes from the items supplier if one was given, else from an
 * AsyncListDifferDelegationAdapter's items, else an empty list. Both methods resolve the position
 * the same way and apply the same range check before predicate, so the rows that get an inset are
 * the rows that get painted.
 */
package decoration;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.support.AppUtilsKt;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ConditionalDividerDecoration extends e1_2 {
    /**
     * Its intrinsic height is both the inset reserved under a matching row and the painted
     * thickness.
     */
    public final Drawable divider;
    /**
     * Set false by both shown constructors, so b(...) places the last child's divider from that
     * child's own bottom rather than its decorated bounds.
     */
    public final boolean drawAfterLast;
    /**
     * Optional supplier of the item list; null makes items(...) read the adapter instead.
     */
    public final NullaryFunction items;
    public final BinaryFunction predicate;

    public ConditionalDividerDecoration(Drawable drawable, NullaryFunction items, BinaryFunction predicate) {
        this.divider = drawable;
        this.items = items;
        this.predicate = predicate;
        this.drawAfterLast = false;
    }

    /**
     * Puts a divider under each row whose position passes positionFilter and whose item passes
     * itemFilter; the items are the list adapter's (AsyncListDifferDelegationAdapter) at each pass.
     */
    public ConditionalDividerDecoration(Drawable drawable, Function1<? super Integer, Boolean> positionFilter, Function1<Object, Boolean> itemFilter) {
        // The && stops at positionFilter, so list.get runs only for accepted positions; with
        // positionFilter p -> p > 0, row 0 never reads the list.
        this(drawable, null, (BinaryFunction) (list, position) -> positionFilter.invoke((Integer) position) && itemFilter.invoke(((List) list).get((Integer) position)));
    }

    /**
     * Fetched fresh on each call, so list changes show up on the next offset or draw pass.
     */
    private List items(RecyclerView recyclerView) {
        if (items != null) {
            return (List) items.invoke();
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof AsyncListDifferDelegationAdapter ? ((AsyncListDifferDelegationAdapter) adapter).getItems() : java.util.Collections.emptyList();
    }

    /**
     * A matching row gets zero on three sides and the divider height at the bottom; with no
     * adapter the rect is left as passed.
     */
    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        AppUtilsKt.checkNotNullParameter(rect, "outRect");
        AppUtilsKt.checkNotNullParameter(view, "view");
        AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
        AppUtilsKt.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        Integer childPosition = recyclerView.getChildAdapterPosition(view);
        // -1 means no position; fall back to the holder's own
        if (childPosition.intValue() == -1) {
            childPosition = null;
        }
        int position = childPosition != null ? childPosition : viewHolder.getOldPosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            List list = items(recyclerView);
            // The range check keeps positions outside adapter.getItemCount() away from predicate. Those
            // children, and non-matching ones, get the superclass offsets.
            if (position >= 0 && position < adapter.getItemCount() && ((Boolean) this.predicate.invoke(list, position)).booleanValue()) {
                rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            } else {
                super.a(rect, view, recyclerView, state);
            }
        }
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int top;
        AppUtilsKt.checkNotNullParameter(canvas, "canvas");
        AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
        AppUtilsKt.checkNotNullParameter(state, "state");
        // Holds the last child index, not the count: with no children it is -1 and nothing is
        // drawn.
        int childCount = recyclerView.getChildCount() - 1;
        List list = items(recyclerView);
        if (childCount >= 0) {
            int index = 0;
            while (true) {
                View childAt = recyclerView.getChildAt(index);
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childAt);
                Integer childPosition = recyclerView.getChildAdapterPosition(childAt);
                if (childPosition.intValue() == -1) {
                    childPosition = null;
                }
                int position = childPosition != null ? childPosition : viewHolder.getOldPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null && position >= 0 && position < adapter.getItemCount() && ((Boolean) this.predicate.invoke(list, position)).booleanValue()) {
                    // For the last child getChildAt returns null, which selects one of the two
                    // fallbacks below.
                    View nextChild = recyclerView.getChildAt(index + 1);
                    Rect rect = new Rect();
                    Drawable drawable = this.divider;
                    if (nextChild != null) {
                        // The divider's bottom edge sits at the next child's decorated top, e.g.
                        // top 300 and height 2 give bounds 298 to 300.
                        recyclerView.getDecoratedBoundsWithMargins(nextChild, rect);
                        top = rect.top;
                    } else if (this.drawAfterLast) {
                        recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                        top = rect.bottom;
                    } else {
                        // The band starts at the child's bottom, so it covers the inset below the
                        // child: bottom 500 and height 2 give 500 to 502.
                        top = childAt.getBottom() + drawable.getIntrinsicHeight();
                    }
                    int paddingLeft = recyclerView.getPaddingLeft();
                    int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                    drawable.setBounds(paddingLeft, top - drawable.getIntrinsicHeight(), width, top);
                    drawable.draw(canvas);
                }
                if (index == childCount) {
                    return;
                } else {
                    index++;
                }
            }
        }
    }
}
