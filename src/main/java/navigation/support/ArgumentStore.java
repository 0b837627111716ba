package navigation.support;

import java.util.HashMap;

/**
 * The no-arg constructor starts with an empty map.
 */
public final class ArgumentStore {
    public HashMap entries;

    public ArgumentStore() {
        this.entries = new HashMap<>();
    }

    // Leaves the entries unset; the caller assigns them.
    public ArgumentStore(int marker) {
    }
}
