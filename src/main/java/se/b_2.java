package se;

import component.GeneratedComponentManager;

/**
 * Short name of a component manager (a fragment, or the manager that a fragment holds): k() gives
 * its component, which is also its generatedComponent(), so the app's lookups (lookup.Types) reach it.
 */
public interface b_2 extends GeneratedComponentManager {
    Object k();

    @Override
    default Object generatedComponent() {
        return k();
    }
}
