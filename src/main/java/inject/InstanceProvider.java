package inject;

import app.inject.Provider2;

/**
 * A provider that builds a new object on every get(); the component scopes it where needed.
 */
public interface InstanceProvider extends Provider2 {
}
