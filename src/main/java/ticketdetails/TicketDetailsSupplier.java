/*
 * Zero-argument supplier that the ticket-details fragment uses for its button actions and for
 * building its view model. invoke routes kinds 1 and 2 to perform, where 1 launches the file
 * picker and 2 falls into the retry branch, and it returns Unit for both. Kind 3 builds the view
 * model from injected and argument data. Every other kind, 0 included, returns a LazyProvider that
 * holds a new kind-3 supplier for the same fragment, so no view model is built at that point.
 */
package ticketdetails;

import kotlin.Unit;
import app.company.model.LazyProvider;
import app.di2.FeatureComponent2;
import app.di2.TicketDetailsAssistedFactory;
import app.function.NullaryFunction;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;
import app.ticket.details.TicketDetailsViewModel;

import android.content.Intent;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.R;

/**
 * kind selects the result (the badge of kind 0 stands in ExternalTicketDetailsSupplier): 1 opens the file picker, 2 refreshes, 3 creates the
 * view model, any other value wraps a kind-3 supplier in a LazyProvider.
 */
public final class TicketDetailsSupplier extends Lambda implements NullaryFunction {
    public final int kind;
    public final TicketDetailsFragment fragment;

    public TicketDetailsSupplier(TicketDetailsFragment ticketDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = ticketDetailsFragment;
    }

    public final void perform() {
        switch (this.kind) {
            case 1:
                TicketDetailsFragment ticketDetailsFragment = this.fragment;
                KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
                ticketDetailsFragment.getClass();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                this.fragment.attachmentPicker.launch(intent);
                return;
            default:
                // Kind 2, and any other kind that reaches perform, calls onRetryClick.
                TicketDetailsViewModel viewModel = this.fragment.getViewModel();
                viewModel.onRetryClick();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                TicketDetailsAssistedFactory injectedService = this.fragment.viewModelFactory;
                // The factory field is filled in from outside, so this branch must not run before
                // viewModelFactory is set.
                if (injectedService == null) {
                    AppUtilsKt.throwUninitialized("assistedFactory");
                    throw null;
                }
                // Reads the ticket stored under TICKET_ARG_KEY in the bundle that T() returns.
                TicketModel ticketModel = (TicketModel) this.fragment.T().getParcelable("TICKET_ARG_KEY");
                if (ticketModel != null) {
                    // The cache service is created from the feature module of the factory's
                    // component and passed to the view model together with the ticket.
                    return new TicketDetailsViewModel(ticketModel, FeatureComponent2.createCacheService(injectedService.component.featureModule));
                }
                // A missing ticket argument stops creation with IllegalArgumentException instead
                // of building a view model without a ticket.
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                return new LazyProvider(new TicketDetailsSupplier(this.fragment, 3));
        }
    }
}
