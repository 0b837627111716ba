package lookup;

import component.GeneratedComponentManager;

public final class Types {
    private Types() {
    }

    /**
     * The entry point that a component gives. A component manager is asked for its component
     * first; a component of another type fails with ClassCastException.
     */
    public static Object find(Class entryPoint, Object holder) {
        Object component = holder instanceof GeneratedComponentManager
                ? ((GeneratedComponentManager) holder).generatedComponent()
                : holder;
        return entryPoint.cast(component);
    }
}
