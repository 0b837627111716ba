package app.di2;

/**
 * The fragment component's factory of the support ticket details screen's view model
 * (ticketdetails.TicketDetailsSupplier): the screen builds the view model from its ticket argument
 * and the ticket repository of this provider's feature component.
 */
public final class TicketDetailsAssistedFactory {
    public final SwitchingProvider component;

    public TicketDetailsAssistedFactory(SwitchingProvider component) {
        this.component = component;
    }
}
