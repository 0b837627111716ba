package injection;

import component.GeneratedComponentManager;

/** A screen that holds its piece of the generated wiring, under the name Hilt_MainFragment gives it. */
public interface ComponentOwner extends GeneratedComponentManager {
}
