package app.tickets;

import app.support.a1_2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.t1_2;
import androidx.recyclerview.widget.x1_2;

import app.company.model.BaseFragment;
import app.context3.ItemMatcher;
import app.orders.OrdersFragment2;

import feature.statements.attachments.StatementAttachmentsDividerItem;
import feature.statements.attachments.StatementAttachmentsFileItem;

import h5.x0_2;

import java.util.List;

import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

/**
 * One decoration serves several lists, and viewType picks the rule: 0 tickets, 1 drawable divider,
 * 2 orders, 3 statement attachments, anything else withdrawal (the tickets and withdrawal rules stand
 * in ExternalListItemDecoration until their screens are in the build). The target is cast to the matching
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
    public final void a(Rect rect, View view, RecyclerView parent, t1_2 state) {
        int i = this.viewType;
        Object obj = this.target;
        switch (i) {
            // Viewtype 0 (tickets) and the default (withdrawal), whose screens are not in the build
            // yet, stand unchanged in ExternalListItemDecoration.
            case 1:
                a1_2.h(rect, "outRect");
                a1_2.h(view, "view");
                a1_2.h(parent, "parent");
                a1_2.h(state, "state");
                // Reserves exactly the drawable's intrinsic height under each item; b draws the
                // drawable into that gap.
                rect.set(0, 0, 0, ((Drawable) obj).getIntrinsicHeight());
                break;
            case 2:
                a1_2.h(rect, "outRect");
                a1_2.h(view, "view");
                a1_2.h(parent, "parent");
                a1_2.h(state, "state");
                int spacing = x0_2.k(16);
                int position2 = RecyclerView.L(view);
                // The first item gets spacing above and below, the last 64 below, and all others
                // spacing below only. Position 0 is checked first, so a one-item list gets the
                // first-item rule.
                if (position2 == 0) {
                    rect.set(0, spacing, 0, spacing);
                } else {
                    List list2 = ((OrdersFragment2) obj).adapter.e.f;
                    a1_2.g(list2, "getItems(...)");
                    if (position2 == q5.m_2.T(list2)) {
                        rect.set(0, 0, 0, x0_2.k(64));
                    } else {
                        rect.set(0, 0, 0, spacing);
                    }
                }
                break;
            case 3:
                a1_2.h(rect, "outRect");
                a1_2.h(view, "view");
                a1_2.h(parent, "parent");
                a1_2.h(state, "state");
                x1_2 viewHolder = parent.M(view);
                Integer adapterPosition = RecyclerView.L(view);
                // -1 marks a missing position here; in that case the holder's d field is used
                // instead.
                if (adapterPosition.intValue() == -1) {
                    adapterPosition = null;
                }
                int position3 = adapterPosition != null ? adapterPosition.intValue() : viewHolder.d;
                StatementDetailsFragment statementDetailsFragment = (StatementDetailsFragment) obj;
                List list3 = statementDetailsFragment.adapter.e.f;
                a1_2.g(list3, "getItems(...)");
                ItemMatcher itemMatcher = (ItemMatcher) yf.q_2.n1(list3, position3);
                // Only attachment items get insets. A file right after another file gets side
                // insets only, while the first file of a run and every divider also get 12 on top.
                // Any other item leaves the rect untouched.
                if (!(itemMatcher instanceof StatementAttachmentsFileItem)) {
                    if (!(itemMatcher instanceof StatementAttachmentsDividerItem)) {
                        break;
                    }
                } else {
                    List list4 = statementDetailsFragment.adapter.e.f;
                    a1_2.g(list4, "getItems(...)");
                    if (yf.q_2.n1(list4, position3 - 1) instanceof StatementAttachmentsFileItem) {
                        rect.set(x0_2.k(16), 0, x0_2.k(16), 0);
                        break;
                    }
                }
                rect.set(x0_2.k(16), x0_2.k(12), x0_2.k(16), 0);
                break;
            default:
                super.a(rect, view, parent, state);
                break;
        }
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView, t1_2 state) {
        switch (this.viewType) {
            case 1:
                a1_2.h(canvas, "canvas");
                a1_2.h(recyclerView, "parent");
                a1_2.h(state, "state");
                // Draws the drawable under every attached child across the full list width. With
                // no children nothing is drawn, and other viewTypes draw nothing.
                int childCount = recyclerView.getChildCount() - 1;
                if (childCount >= 0) {
                    int i = 0;
                    while (true) {
                        View child = recyclerView.getChildAt(i);
                        a1_2.e(child);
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
                break;
        }
    }

    public ListItemDecoration(BaseFragment fragment, int viewType) {
        this.viewType = viewType;
        this.target = fragment;
    }
}
