package trackerconfig;

import prefs.AppPrefs;

import stateselect.StateSelector;

/**
 * When the app's trackers get events: once the user works in a company (the company chosen at
 * sign-in, kept in the preferences) and while tracking is allowed.
 */
public final class TrackerConfig {
    public final AppPrefs appPrefs;
    public final StateSelector stateSelector;

    public TrackerConfig(AppPrefs appPrefs, StateSelector stateSelector) {
        this.appPrefs = appPrefs;
        this.stateSelector = stateSelector;
    }

    public final boolean isReady() {
        return stateSelector.isTrackingAllowed() && appPrefs.getCompanyId() != 0L;
    }
}
