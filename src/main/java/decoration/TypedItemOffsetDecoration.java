/*
 * Sets per-row insets from a provider function, choosing the rule by type. Types 0 and 1 behave
 * alike: the provider gets the row's adapter position and returns a Number used as the bottom
 * inset. Any other type treats the provider's result as an ItemSpacing and copies Sides or
 * Orientation values into the rect. The constructor stores provider the same way for every type,
 * so type only matters inside a(...).
 */
package decoration;

import app.support.AppUtilsKt;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.function.UnaryFunction;

import layout.ItemSpacing;
import layout.NoSpacing;
import layout.Orientation;
import layout.Sides;

public final class TypedItemOffsetDecoration extends e1_2 {
    /**
     * Returns a Number for types 0 and 1, an ItemSpacing for any other type.
     */
    public final UnaryFunction provider;
    public final int type;

    /**
     * All three branches assign the same provider; type is stored before the switch.
     */
    public TypedItemOffsetDecoration(int type, UnaryFunction provider) {
        this.type = type;
        switch (type) {
            case 1:
                this.provider = provider;
                return;
            case 2:
                this.provider = provider;
                return;
            default:
                this.provider = provider;
                return;
        }
    }

    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i = this.type;
        UnaryFunction provider = this.provider;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                Integer childPosition = recyclerView.getChildAdapterPosition(view);
                if (childPosition.intValue() == -1) {
                    childPosition = null;
                }
                // A -1 from getChildAdapterPosition is replaced by the holder's old position.
                int position = childPosition != null ? childPosition : viewHolder.getOldPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Positions outside the adapter's range skip the provider and use super.a; a
                    // missing adapter leaves the rect untouched.
                    if (position < 0 || position >= adapter.getItemCount()) {
                        super.a(rect, view, recyclerView, state);
                        return;
                    } else {
                        // Only bottom is written; left, top and right keep whatever the rect held
                        // on entry.
                        rect.bottom = ((Number) provider.invoke(position)).intValue();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                Integer adapterPosition = recyclerView.getChildAdapterPosition(view);
                if (adapterPosition.intValue() == -1) {
                    adapterPosition = null;
                }
                int itemPosition = adapterPosition != null ? adapterPosition : holder.getOldPosition();
                RecyclerView.Adapter itemAdapter = recyclerView.getAdapter();
                if (itemAdapter != null) {
                    if (itemPosition < 0 || itemPosition >= itemAdapter.getItemCount()) {
                        super.a(rect, view, recyclerView, state);
                        return;
                    } else {
                        rect.bottom = ((Number) provider.invoke(itemPosition)).intValue();
                        return;
                    }
                } else {
                    return;
                }
            default:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                // Unlike types 0 and 1, the raw adapter position goes to the provider with no
                // fallback or range check, so it can receive -1.
                ItemSpacing itemSpacing = (ItemSpacing) provider.invoke(recyclerView.getChildAdapterPosition(view));
                if (itemSpacing instanceof Sides) {
                    Sides sides = (Sides) itemSpacing;
                    rect.left = sides.left;
                    rect.top = sides.top;
                    rect.right = sides.right;
                    rect.bottom = sides.bottom;
                    return;
                } else if (itemSpacing instanceof Orientation) {
                    Orientation orientation = (Orientation) itemSpacing;
                    rect.left = orientation.horizontal;
                    rect.top = orientation.vertical;
                    rect.right = orientation.horizontal;
                    rect.bottom = orientation.vertical;
                    return;
                } else if (AppUtilsKt.equalsNullable(itemSpacing, NoSpacing.INSTANCE)) {
                    super.a(rect, view, recyclerView, state);
                    return;
                } else {
                    return;
                }
        }
    }
}
