package order.details.effects;

import app.company.model.ChannelViewModel;
import app.data.ErrorMapperImpl;
import app.error.ErrorMapper;
import app.flow.StateContainer;
import app.lazies.Lazies;
import app.settings.NavigatorHolder;

import ru.selvotec.core.presentation.model.LoadingState;

public final class FullNameEditingViewModel extends ChannelViewModel implements NavigatorHolder {
    public final StateContainer state;
    public final ErrorMapper stateHandle;

    public FullNameEditingViewModel(ErrorMapperImpl stateHandle) {
        this.stateHandle = stateHandle;
        // The state starts as NONE with three empty names, which keeps every field non-null as
        // FullNameEditingState.hashCode requires.
        this.state = Lazies.createStateFlow(this, new FullNameEditingState(LoadingState.NONE, "", "", ""), new SaveNameCoroutine(this, null), 2);
    }

    @Override
    public final StateContainer getNavigator() {
        return this.state;
    }
}
