/*
 * View model for editing the tin: it owns the state container, exposes it for navigation through
 * getNavigator, and forwards save and back actions to TinEditing, passing itself.
 */
package tin.editing.presentation;

import app.company.model.ChannelViewModel;
import app.profile.ProfileViewModel;
import app.settings.NavigatorHolder;

import org.orbitmvi.orbit.Container;

import app.profileapi.ErrorMapper;

import ru.selvotec.core.presentation.model.LoadingState;

import statefactory.Lazies;

public final class TinEditingViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ErrorMapper coordinator;
    public final Container state;
    /** Set while a refused number is shown on its field; a change of the text clears it. */
    public boolean isPreviousErrorShowed;

    public TinEditingViewModel(ProfileViewModel coordinator) {
        this.coordinator = coordinator;
        // The container starts with no loading and an empty tin, and TinEditing.loadBlock supplies
        // its load step.
        this.state = Lazies.createStateFlow(this, new TinEditingState(LoadingState.NONE, ""), TinEditing.loadBlock(this), 2);
    }

    @Override // app.settings.NavigatorHolder
    public final Container getNavigator() {
        return this.state;
    }

    public final void saveTin(String tin) {
        TinEditing.saveTin(this, tin);
    }

    public final void navigateBack() {
        TinEditing.navigateBack(this);
    }
}
