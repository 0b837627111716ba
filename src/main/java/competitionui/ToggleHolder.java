package competitionui;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds a switch's checked state: the state reducer's kind 17 writes the switch's new state into
 * it, and the screen observes it.
 */
public final class ToggleHolder {
    public final MutableStateFlow<Boolean> toggle;

    public ToggleHolder(MutableStateFlow<Boolean> toggle) {
        this.toggle = toggle;
    }
}
