/*
 * Sets the outer spacing of each RecyclerView child, using one of several rule sets chosen by
 * type. For each view, getItemOffsets finds its adapter position and asks itemsProvider for the
 * item there, and sometimes for the item just before or after it. It then writes dp values,
 * converted with Lazies.dpToPx, into the rect. When no rule matches, it hands off to the
 * superclass. No state changes after construction; every item lookup goes through itemsProvider.
 */
package documents.ui;

import app.support.AppUtilsKt;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h5.Lazies;

import requisite.RequisiteHeadingItem;
import requisite.RequisiteSwitchItem;

import kotlin.jvm.functions.Function1;

import ui.items.CaptionItem;

import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;

import u50.SectionHeaderItem;
import u50.SectionItem;
import u50.SpacerItem;

import ui.items.DatePickerItem;
import ui.items.DateItem;
import ui.items.InfoMessageWarningItem;
import ui.items.NumberInputItem;
import ui.items.PdfPreviewItem;
import ui.items.PhoneInputItem;
import ui.items.TextGroupItem;
import ui.items.TextInputItem;

import app.context3.ItemMatcher;

/**
 * Spacing rules for document lists, chosen by type. Each call looks the items up anew with
 * itemsProvider, which gives the item at a position, or null where there is none.
 */
public final class DocumentItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Items are also requested at neighbour positions such as -1 or one past the last item, so
     * this function has to return null for those positions rather than fail.
     */
    public final Function1<? super Integer, ?> itemsProvider;

    /* Selects which set of spacing rules is applied. */
    public final int type;

    /**
     * Every branch stores the same provider, so the constructor only records type; type matters
     * only in getItemOffsets.
     */
    public DocumentItemDecoration(int type, Function1<? super Integer, ?> itemsProvider) {
        this.type = type;
        switch (type) {
            case 1:
                this.itemsProvider = itemsProvider;
                return;
            case 2:
                this.itemsProvider = itemsProvider;
                return;
            case 3:
                this.itemsProvider = itemsProvider;
                return;
            case 4:
                this.itemsProvider = itemsProvider;
                return;
            case 5:
                this.itemsProvider = itemsProvider;
                return;
            default:
                this.itemsProvider = itemsProvider;
                return;
        }
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int bottomOffset;
        // Type 5, and any value other than 0 to 4, uses the default rule set.
        switch (this.type) {
            case 0:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is
                // no longer bound, so the lookups below may be made with -1 or 0.
                int position = recyclerView.getChildAdapterPosition(view);
                ItemMatcher itemMatcher = (ItemMatcher) this.itemsProvider.invoke(position);
                ItemMatcher itemMatcher2 = (ItemMatcher) this.itemsProvider.invoke(position + 1);
                // Type 0 only adds space below an item that is directly followed by a DateItem:
                // 24dp if the item is an InfoMessageWarningItem, 32dp otherwise.
                if (itemMatcher2 instanceof DateItem) {
                    if (itemMatcher instanceof InfoMessageWarningItem) {
                        bottomOffset = Lazies.dpToPx(24);
                    } else {
                        bottomOffset = Lazies.dpToPx(32);
                    }
                    rect.bottom = bottomOffset;
                    return;
                }
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
            case 1:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                int position2 = recyclerView.getChildAdapterPosition(view);
                ItemMatcher itemMatcher3 = (ItemMatcher) this.itemsProvider.invoke(position2);
                // Type 1 sets only the top gap: 16dp for the first row, 32dp for a TextGroupItem,
                // and 12dp for any other item.
                rect.top = position2 == 0 ? Lazies.dpToPx(16) : itemMatcher3 instanceof TextGroupItem ? Lazies.dpToPx(32) : Lazies.dpToPx(12);
                return;
            case 2:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                int position3 = recyclerView.getChildAdapterPosition(view);
                ItemMatcher itemMatcher4 = (ItemMatcher) this.itemsProvider.invoke(position3 + 1);
                ItemMatcher itemMatcher5 = (ItemMatcher) this.itemsProvider.invoke(position3);
                // Type 2 checks these conditions in order: agent and info rows get 16dp left and
                // right insets and no vertical gap.
                if ((itemMatcher5 instanceof DocumentAgentItem) || (itemMatcher5 instanceof DocumentInfoRowItem)) {
                    rect.set(Lazies.dpToPx(16), 0, Lazies.dpToPx(16), 0);
                    return;
                } else if (!(itemMatcher5 instanceof PdfPreviewItem) && (itemMatcher4 instanceof PdfPreviewItem)) {
                    rect.set(0, 0, 0, Lazies.dpToPx(8));
                    return;
                } else if (itemMatcher4 != null) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    return;
                } else {
                    rect.set(0, 0, 0, Lazies.dpToPx(64));
                    return;
                }
            case 3:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                int position4 = recyclerView.getChildAdapterPosition(view);
                ItemMatcher itemMatcher6 = (ItemMatcher) this.itemsProvider.invoke(position4 - 1);
                ItemMatcher itemMatcher7 = (ItemMatcher) this.itemsProvider.invoke(position4);
                // The last clause holds for every item that is not a RequisiteSwitchItem, so all
                // such items get 16dp on top. Only a RequisiteSwitchItem after position 0 can get
                // 0, and only when none of the earlier type pairs match.
                if (position4 == 0 || ((itemMatcher6 instanceof TextInputItem) && (itemMatcher7 instanceof PhoneInputItem)) || (((itemMatcher6 instanceof RequisiteHeadingItem) && (itemMatcher7 instanceof TextInputItem)) || (itemMatcher7 instanceof RequisiteHeadingItem) || !(itemMatcher7 instanceof RequisiteSwitchItem))) {
                    rect.top = Lazies.dpToPx(16);
                    return;
                } else {
                    rect.top = 0;
                    return;
                }
            case 4:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                ItemMatcher itemMatcher8 = (ItemMatcher) this.itemsProvider.invoke(recyclerView.getChildAdapterPosition(view));
                // Type 4 gives input-style rows and text groups a 12dp top gap and leaves all
                // other items to the superclass.
                if ((itemMatcher8 instanceof TextInputItem) || (itemMatcher8 instanceof DatePickerItem) || (itemMatcher8 instanceof NumberInputItem) || (itemMatcher8 instanceof TextGroupItem)) {
                    rect.top = Lazies.dpToPx(12);
                    return;
                } else {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    return;
                }
            default:
                AppUtilsKt.checkNotNullParameter(rect, "outRect");
                AppUtilsKt.checkNotNullParameter(view, "view");
                AppUtilsKt.checkNotNullParameter(recyclerView, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                // Default rules: a SectionHeaderItem gets 16dp sides and 8dp below, a CaptionItem
                // gets the same with no top gap, and a SpacerItem gets only 16dp below.
                int position5 = recyclerView.getChildAdapterPosition(view);
                int smallOffset = Lazies.dpToPx(8);
                int largeOffset = Lazies.dpToPx(16);
                ItemMatcher itemMatcher9 = (ItemMatcher) this.itemsProvider.invoke(position5);
                if (!(itemMatcher9 instanceof SpacerItem)) {
                    if (itemMatcher9 instanceof SectionHeaderItem) {
                        // The top gap of a header depends on what is above it. For a header at
                        // position 0, this looks up -1.
                        if (this.itemsProvider.invoke(position5 - 1) instanceof SectionItem) {
                            // RecyclerView adds the offsets of neighbouring items together. A
                            // SectionItem followed by a header gets 16dp below, and the header
                            // gets 16dp above, which leaves a 32dp gap between them.
                            rect.set(largeOffset, largeOffset, largeOffset, smallOffset);
                            return;
                        } else {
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
                    } else if (!(this.itemsProvider.invoke(position5 + 1) instanceof SectionHeaderItem)) {
                        super.getItemOffsets(rect, view, recyclerView, state);
                        return;
                    }
                }
                // Reached only by a SpacerItem or by a SectionItem directly followed by a
                // SectionHeaderItem.
                rect.set(0, 0, 0, largeOffset);
                return;
        }
    }
}
