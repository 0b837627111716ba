package immutable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot change once built (Guava's ImmutableMap, under the wiring's name); create
 * takes n entries from keys and values given alternately. The builder argument is unused.
 */
public final class FixedMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private FixedMap(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public static FixedMap create(int n, Object[] alternatingKeysAndValues, Object builder) {
        Map<Object, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            entries.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return new FixedMap(Collections.unmodifiableMap(entries));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
