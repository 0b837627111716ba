/*
 * View model of the full-name editing screen. It holds the state Container and exposes it as the
 * navigator. It forwards each name edit, tagged with its field, and each save click to
 * FullNameEditing.
 */
package order.details.effects;

import app.company.model.ChannelViewModel;
import app.profile.ProfileViewModel;
import app.profileapi.ErrorMapper;
import org.orbitmvi.orbit.Container;
import statefactory.Lazies;
import app.settings.NavigatorHolder;

import ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name;

public final class FullNameEditingViewModel extends ChannelViewModel implements NavigatorHolder {
    public final Container state;
    /**
     * The ProfileViewModel passed in is stored under its ErrorMapper type.
     */
    public final ErrorMapper stateHandle;

    public FullNameEditingViewModel(ProfileViewModel stateHandle) {
        this.stateHandle = stateHandle;
        // The form starts with three empty names, closed until the profile's names are in.
        this.state = Lazies.createStateFlow(this, FullNameEditing.initialState, FullNameEditing.loadBlock(this), 2);
    }

    @Override
    public final Container getNavigator() {
        return this.state;
    }

    public final void onFirstNameChanged(String name) {
        FullNameEditing.onNameChanged(this, Name.FIRST_NAME, name);
    }

    public final void onMiddleNameChanged(String name) {
        FullNameEditing.onNameChanged(this, Name.MIDDLE_NAME, name);
    }

    public final void onLastNameChanged(String name) {
        FullNameEditing.onNameChanged(this, Name.LAST_NAME, name);
    }

    public final void onSaveClicked() {
        FullNameEditing.onSaveClicked(this);
    }
}
