package ticket.creation;

import app.company.model.ChannelViewModel;

import app.settings.NavigatorHolder;

import collections.CacheDefaults;

import kotlinx.coroutines.flow.StateFlow;

import lifecycle.Lazies;

import profile.ProfileDependencies;

/**
 * Holds the ticket creation form state as a StateFlow built once in the constructor.
 */
public final class TicketCreationViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ProfileDependencies component;
    public final StateFlow state;

    public TicketCreationViewModel(ProfileDependencies profileDependencies) {
        this.component = profileDependencies;
        // Starts with no topic, an empty message, CacheDefaults.INSTANCE as attachments and
        // sending off. InitContinuation runs from stateIn.
        this.state = Lazies.stateIn(this, new TicketCreationState(null, "", CacheDefaults.INSTANCE, false), new InitContinuation(this, null), 2);
    }

    @Override // app.settings.NavigatorHolder
    public final StateFlow getNavigator() {
        // Returns the form state flow itself, not a separate navigation object.
        return this.state;
    }
}
