/*
 * Computes insets for a grid with a fixed seven columns, using spanCount as the gap size. Each
 * cell's left and right are cut so the two insets facing across any column boundary add up to
 * spanCount, and every row after the first gets spanCount on top.
 */
package decoration;

import app.support.AppUtilsKt;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

public final class GridSpacingItemDecoration extends e1_2 {

    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        AppUtilsKt.checkNotNullParameter(rect, "outRect");
        AppUtilsKt.checkNotNullParameter(view, "view");
        AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
        AppUtilsKt.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // seven columns; the gap is shared evenly between neighbouring cells
        int i = position % 7;
        int gap = this.spanCount;
        // With gap 14, column 0 gets left 0 and right 12, column 1 gets 2 and 10, column 6 gets 12
        // and 0.
        rect.left = (i * gap) / 7;
        rect.right = gap - (((i + 1) * gap) / 7);
        if (position >= 7) {
            rect.top = gap;
        } else {
            rect.top = 0;
        }
    }
}
