/*
 * View model that builds its orbit Container at construction, starting from a state whose topics
 * are CacheDefaults.INSTANCE and passing LoadTopicsSuspend as its coroutine block; getNavigator
 * returns that same container.
 */
package app.ticket.topics;

import app.company.model.ChannelViewModel;

import profile.ProfileDependencies;

import app.settings.NavigatorHolder;

import statefactory.Lazies;

import org.orbitmvi.orbit.Container;

import app.collections.CacheDefaults;

public final class TicketTopicsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ProfileDependencies repository;
    public final Container state;

    public TicketTopicsViewModel(ProfileDependencies repositoryDeps) {
        super();
        this.repository = repositoryDeps;
        state = Lazies.createStateFlow(this, new TicketTopicsState(CacheDefaults.INSTANCE), new LoadTopicsSuspend(this, null),2);
    }

    @Override
    public final Container getNavigator() {
        return this.state;
    }
}
