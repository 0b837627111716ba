package app.dispatch5;

import androidx.lifecycle.ViewModel;

import defaults.DefaultArgs;

/**
 * One class in several roles, picked by its constructor:
 * - four slots (primary, secondary, tertiary, extra): a service's dependencies, in the order its
 *   callers read them (an API and its mappers and cache, a context and its helpers);
 * - four slots and a role (12): a challenge's error data (transaction id, code, description,
 *   detail);
 * - two slots and a role (0): an activity's view model source, holding the app component and the
 *   feature component; its view models are made by key through the feature component.
 */
public final class ServiceHolder implements DefaultArgs {
    public final int role;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;

    public ServiceHolder(Object primary, Object secondary, Object tertiary, Object extra) {
        this(primary, secondary, tertiary, extra, -1);
    }

    public ServiceHolder(Object primary, Object secondary, Object tertiary, Object extra, int role) {
        this.role = role;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    public ServiceHolder(Object component, Object featureComponent, int role) {
        this(component, featureComponent, null, null, role);
    }

    /** The factory slot of a circuit breaker's holder: its first dependency. */
    public final Object getFactory() {
        return primary;
    }

    /** Role 0: the view model that the key names, made by the feature component. */
    @Override
    public ViewModel create(String key) {
        if (secondary instanceof DefaultArgs) {
            return ((DefaultArgs) secondary).create(key);
        }
        throw new IllegalStateException("No view model source for " + key);
    }
}
