/*
 * Creates view bindings for ticket list rows from a layout inflater and a parent group. TICKET
 * inflates the ticket layout and wraps its three text views, and NOTIFICATION inflates the
 * notification layout and wraps its description. Each branch looks up the required children in
 * order and throws on the first one that is missing.
 */
package ticket.adapter;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;


import databinding.ItemTicketBinding;
import databinding.ItemTicketNotificationBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketViewBinder extends Lambda implements BinaryFunction {
    /**
     * Shared instances: kind 0 builds a ticket row, and any other kind builds a notification row.
     */
    public static final TicketViewBinder TICKET = new TicketViewBinder(0);
    public static final TicketViewBinder NOTIFICATION = new TicketViewBinder(1);
    public final int kind;

    public TicketViewBinder(int i) {
        super(2);
        this.kind = i;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object p1) {
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) p1;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                // With attachToRoot false, the parent only supplies layout params and the view is
                // not added to it here.
                View view = layoutInflater.inflate(R.layout.item_ticket, parent, false);
                // i tracks the ID currently being looked up, so the error names the first absent
                // view, checked in the order status, subtitle, title.
                int i = R.id.tv_ticket_status;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    int i2 = R.id.tv_ticket_subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView2 != null) {
                        int i3 = R.id.tv_ticket_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i3);
                        if (textView3 != null) {
                            return new ItemTicketBinding((ConstraintLayout) view, textView, textView2, textView3);
                        }
                        i = i3;
                    } else {
                        i = i2;
                    }
                }
                // This point is reached only when a lookup returned null; the exception message
                // carries the resource name of that ID.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) p1;
                AppUtilsKt.checkNotNullParameter(layoutInflater2, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent2, "parent");
                View view2 = layoutInflater2.inflate(R.layout.item_ticket_notification, parent2, false);
                int i4 = R.id.iv_ticket_notification_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i4);
                // The icon must exist for the row to bind, but it is not passed to the binding;
                // only the root layout and the description view are.
                if (imageView != null) {
                    int i5 = R.id.tv_ticket_notification_description;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, i5);
                    if (textView4 != null) {
                        return new ItemTicketNotificationBinding((LinearLayout) view2, textView4);
                    }
                    i4 = i5;
                }
                // i4 holds the icon ID, or the description ID after reassignment, whichever lookup
                // failed.
                String resourceName2 = view2.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
