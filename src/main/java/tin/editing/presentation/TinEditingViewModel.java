package tin.editing.presentation;

import app.company.model.ChannelViewModel;
import app.profile.ProfileViewModel;
import app.settings.NavigatorHolder;

import container.StateContainer;

import domain.ErrorMapper;

import ru.selvotec.core.presentation.model.LoadingState;

import store.Lazies;

public final class TinEditingViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ErrorMapper coordinator;
    public final StateContainer state;

    public TinEditingViewModel(ProfileViewModel coordinator) {
        this.coordinator = coordinator;
        // Starts in NONE with an empty tin, so hashCode and the reducers never meet a null tin in
        // the initial state.
        this.state = Lazies.container(this, new TinEditingState(LoadingState.NONE, ""), new TinEditingLoader(this, null), 2);
    }

    @Override // app.settings.NavigatorHolder
    public final StateContainer getNavigator() {
        return this.state;
    }
}
