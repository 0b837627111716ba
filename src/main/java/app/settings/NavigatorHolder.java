package app.settings;

import kotlinx.coroutines.flow.StateFlow;

public interface NavigatorHolder {
    StateFlow getNavigator();
}
