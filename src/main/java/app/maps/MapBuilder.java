/*
 * Entries keep their insertion order, and build() wraps the gathered map. Putting a key again
 * replaces its value but keeps the key's first position.
 */
package app.maps;

import app.immutable.ImmutableMap;

import java.util.LinkedHashMap;

/** Builds an ImmutableMap of an expected size. */
public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public MapBuilder(int expectedSize) {
        // Twice the expected size, at least 16: 20 gives 40.
        entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public ImmutableMap build() {
        return new ImmutableMap(entries);
    }
}
