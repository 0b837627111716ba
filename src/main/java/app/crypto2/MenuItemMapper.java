package app.crypto2;

import javax.inject.Provider;

/**
 * One class in several roles, picked by the int its callers give it:
 * - 25: the view model factories of an activity's entry point, with their default arguments;
 * - 0: a component's service factory output, holding the component and its dependency;
 * - 20: a listener registration handle of an event bridge, holding the bridge and the origin.
 */
public final class MenuItemMapper {
    public final int role;
    /** Role 25: the factory map; role 0: the component; role 20: the bridge. */
    public final Object factories;
    /** Role 25: the default arguments; role 0: the dependency. */
    public final Object defaultArgs;
    /** Role 20: the registered origin. */
    public final String origin;

    public MenuItemMapper() {
        this(null, -1, null);
    }

    public MenuItemMapper(Object first, int role, Object second) {
        this.role = role;
        // A provider of the factory map is read once, so the map is what the activity gets.
        this.factories = first instanceof Provider ? ((Provider) first).get() : first;
        this.defaultArgs = second;
        this.origin = null;
    }

    public MenuItemMapper(Object owner, String origin, int role) {
        this.role = role;
        this.factories = owner;
        this.defaultArgs = null;
        this.origin = origin;
    }
}
