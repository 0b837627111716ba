/*
 * Sets per-row offsets for three kinds of list, chosen by viewType: an orders list (2), a
 * statement's attachments (3) and, for any other value, a withdrawal list. The override of a reads
 * the item list of the fragment held in target, checks the row's position and item type, and
 * writes margins into rect. Only the withdrawal branch falls back to the superclass. target and
 * viewType are fixed at construction and must agree, because each branch casts target to its own
 * fragment type.
 */
package app.tickets;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.t1_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.company.model.BaseFragment;
import app.context3.ItemMatcher;
import app.orders.OrdersFragment2;
import feature.statements.attachments.StatementAttachmentsDividerItem;
import feature.statements.attachments.StatementAttachmentsFileItem;
import h5.x0_2;
import java.util.Iterator;
import java.util.List;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import ui.items.InfoMessageWarningItem;
import withdrawal.PlaceholderItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The rules of ListItemDecoration for the lists whose screens are not in the build (viewType 2,
 * orders; 3, statement attachments; any other unlisted viewType, withdrawal); out of the build.
 */
public final class ExternalListItemDecoration extends e1_2 {

    /**
     * Selects the branch in a: 2 and 3 have their own cases, and every other value takes the
     * withdrawal branch.
     */
    public final int viewType;
    /**
     * Held as Object and cast in a: OrdersFragment2 for 2, StatementDetailsFragment for 3,
     * WithdrawalFragment otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void a(Rect rect, View view, RecyclerView parent, t1_2 state) {
        int i = this.viewType;
        Object obj = this.target;
        switch (i) {
            case 2:
                // Each branch first rejects a null argument, as the Kotlin parameter types
                // require.
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int spacing = x0_2.k(16);
                int position2 = RecyclerView.L(view);
                // The first row gets spacing above and below. Every later row gets spacing only
                // below, except the row whose position equals q5.m_2.T of the items, which gets
                // x0_2.k(64) below instead.
                if (position2 == 0) {
                    rect.set(0, spacing, 0, spacing);
                } else {
                    List list2 = ((OrdersFragment2) obj).adapter.e.f;
                    Intrinsics.checkNotNullExpressionValue(list2, "getItems(...)");
                    if (position2 == q5.m_2.T(list2)) {
                        rect.set(0, 0, 0, x0_2.k(64));
                    } else {
                        rect.set(0, 0, 0, spacing);
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                ViewHolder viewHolder = parent.M(view);
                Integer adapterPosition = RecyclerView.L(view);
                // A position of -1 is treated as absent, and viewHolder.d is used in its place.
                if (adapterPosition.intValue() == -1) {
                    adapterPosition = null;
                }
                int position3 = adapterPosition != null ? adapterPosition.intValue() : viewHolder.d;
                StatementDetailsFragment statementDetailsFragment = (StatementDetailsFragment) obj;
                List list3 = statementDetailsFragment.adapter.e.f;
                Intrinsics.checkNotNullExpressionValue(list3, "getItems(...)");
                // getOrNull gives null past the end, so an unknown position matches neither item
                // type and leaves rect untouched.
                ItemMatcher itemMatcher = (ItemMatcher) CollectionsKt.getOrNull(list3, position3);
                if (!(itemMatcher instanceof StatementAttachmentsFileItem)) {
                    if (!(itemMatcher instanceof StatementAttachmentsDividerItem)) {
                        break;
                    }
                } else {
                    List list4 = statementDetailsFragment.adapter.e.f;
                    Intrinsics.checkNotNullExpressionValue(list4, "getItems(...)");
                    // Consecutive attachment files stack with side margins only. A file that
                    // follows anything else, and every divider, falls through to the top margin
                    // below. Example: [divider, file, file] gives top x0_2.k(12) to rows 0 and 1
                    // and none to row 2.
                    if (CollectionsKt.getOrNull(list4, position3 - 1) instanceof StatementAttachmentsFileItem) {
                        rect.set(x0_2.k(16), 0, x0_2.k(16), 0);
                        break;
                    }
                }
                rect.set(x0_2.k(16), x0_2.k(12), x0_2.k(16), 0);
                break;
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int position4 = RecyclerView.L(view);
                WithdrawalFragment withdrawalFragment = (WithdrawalFragment) obj;
                List list5 = withdrawalFragment.adapter.e.f;
                Intrinsics.checkNotNullExpressionValue(list5, "getItems(...)");
                ItemMatcher itemMatcher2 = (ItemMatcher) CollectionsKt.getOrNull(list5, position4);
                List list6 = withdrawalFragment.adapter.e.f;
                Intrinsics.checkNotNullExpressionValue(list6, "getItems(...)");
                // Index of the first PlaceholderItem in the items, or -1 when there is none.
                Iterator it = list6.iterator();
                int placeholderIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        placeholderIndex = -1;
                        break;
                    }
                    if (((ItemMatcher) it.next()) instanceof PlaceholderItem) {
                        break;
                    } else {
                        placeholderIndex++;
                    }
                }
                // A warning item gets only a bottom margin and the placeholder row only a top
                // margin; the other sides of rect stay as they were. Any other row keeps the
                // superclass's offsets.
                if (itemMatcher2 instanceof InfoMessageWarningItem) {
                    rect.bottom = x0_2.k(8);
                } else if (position4 == placeholderIndex) {
                    rect.top = x0_2.k(8);
                } else {
                    super.a(rect, view, parent, state);
                }
                break;
        }
    }

    /**
     * Arguments come as fragment then viewType; the fragment stays untyped until a casts it.
     */
    public ExternalListItemDecoration(BaseFragment fragment, int viewType) {
        this.viewType = viewType;
        this.target = fragment;
    }
}
