package app.settings;

import app.flow.StateFlow;

public interface NavigatorHolder {
    StateFlow getNavigator();
}
