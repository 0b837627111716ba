/*
 * Connects two fragment events to the ticket view model. A toolbar menu click on the close-ticket
 * item calls onCloseTicketClick, and the result callback f forwards a rate-sent flag taken from a
 * result bundle to onRateResult. Both methods reach the view model only through the fragment held
 * here.
 */
package ticketdetails;

import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;
import app.ticket.details.TicketDetailsViewModel;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.fragment.app.f1_2;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.R;

public final class TicketDetailsMenuListener implements OnMenuItemClickListener, f1_2 {
    public final TicketDetailsFragment fragment;

    public TicketDetailsMenuListener(TicketDetailsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        AppUtilsKt.checkNotNullParameter(ticketDetailsFragment, "this$0");
        // Only the close-ticket item is handled. Returning false for every other item leaves that
        // click unconsumed for other handlers.
        if (menuItem.getItemId() != R.id.menu_ticket_details_close_ticket) {
            return false;
        }
        TicketDetailsViewModel viewModel = ticketDetailsFragment.getViewModel();
        viewModel.onCloseTicketClick();
        // Returning true marks the click as consumed.
        return true;
    }

    @Override
    public final void f(Bundle bundle, String str) {
        KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        AppUtilsKt.checkNotNullParameter(ticketDetailsFragment, "this$0");
        // The result key is checked for null but not otherwise used, so any key with a bundle is
        // treated the same way.
        AppUtilsKt.checkNotNullParameter(str, "<anonymous parameter 0>");
        AppUtilsKt.checkNotNullParameter(bundle, "bundle");
        TicketDetailsViewModel viewModel = ticketDetailsFragment.getViewModel();
        // Bundle.getBoolean returns false when the key is absent, so a bundle without the flag is
        // reported as not sent.
        boolean rateSent = bundle.getBoolean("RATE_MANAGER_RATE_SENT_RESULT_KEY");
        viewModel.onRateResult(rateSent);
    }
}
