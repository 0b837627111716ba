package stateselect;

/**
 * Selects whether the app's trackers may get events yet; the wiring makes one per tracker
 * configuration (AppComponent.createStateSelector). Tracking is allowed from the start unless
 * the app turns it off.
 */
public final class StateSelector {
    private volatile boolean trackingAllowed = true;

    public final boolean isTrackingAllowed() {
        return trackingAllowed;
    }

    public final void setTrackingAllowed(boolean allowed) {
        this.trackingAllowed = allowed;
    }
}
