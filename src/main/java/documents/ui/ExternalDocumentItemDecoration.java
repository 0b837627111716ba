package documents.ui;

import app.support.AppUtilsKt;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h5.Lazies;

import java.util.List;

import q50.CaptionItem;

import u50.SectionHeaderItem;
import u50.SectionItem;
import u50.SpacerItem;

import yf.ListExtensions;

import app.context3.ItemMatcher;

/**
 * The section lists' spacing role (type 5 and above) of DocumentItemDecoration, moved here
 * unchanged; it stays out of the build until the section items it reads are in, and then goes
 * back into DocumentItemDecoration's default branch.
 */
final class ExternalDocumentItemDecoration extends RecyclerView.ItemDecoration {

    public final app.function.NullaryFunction itemsProvider;

    ExternalDocumentItemDecoration(app.function.NullaryFunction itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (5) {
            default:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                int position5 = RecyclerView.L(view);
                List list3 = (List) this.itemsProvider.invoke();
                // With smallOffset 8 dp and largeOffset 16 dp, a header right after a SectionItem
                // gets 16 dp on left, top and right and 8 dp below.
                int smallOffset = Lazies.dpToPx(8);
                int largeOffset = Lazies.dpToPx(16);
                ItemMatcher itemMatcher9 = (ItemMatcher) ListExtensions.getOrNull(list3, position5);
                // A SpacerItem, and a SectionItem followed by a SectionHeaderItem, both end at the
                // 16 dp bottom-only offset at the end.
                if (!(itemMatcher9 instanceof SpacerItem)) {
                    if (itemMatcher9 instanceof SectionHeaderItem) {
                        if (ListExtensions.getOrNull(list3, position5 - 1) instanceof SectionItem) {
                            rect.set(largeOffset, largeOffset, largeOffset, smallOffset);
                            return;
                        } else {
                            // Without a SectionItem before it, the header gets no top space.
                            rect.set(largeOffset, 0, largeOffset, smallOffset);
                            return;
                        }
                    } else if (!(itemMatcher9 instanceof SectionItem)) {
                        if (itemMatcher9 instanceof CaptionItem) {
                            rect.set(largeOffset, 0, largeOffset, smallOffset);
                            return;
                        } else {
                            super.getItemOffsets(rect, view, recyclerView, state);
                            return;
                        }
                    } else if (!(ListExtensions.getOrNull(list3, position5 + 1) instanceof SectionHeaderItem)) {
                        super.getItemOffsets(rect, view, recyclerView, state);
                        return;
                    }
                }
                rect.set(0, 0, 0, largeOffset);
                return;
        }
    }
}
