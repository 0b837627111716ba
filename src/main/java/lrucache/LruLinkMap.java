package lrucache;

import androidx.appcompat.app.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruLinkMap extends LinkedHashMap {
    public final k_2 sizeConfig;

    public LruLinkMap(k_2 sizeConfig, int initialCapacity) {
        // accessOrder true makes get and put move an entry to the tail, so the head is the least
        // recently used one.
        super(initialCapacity, 0.75f, true);
        this.sizeConfig = sizeConfig;
    }

    // Evicts the least recently accessed entry once the configured limit is exceeded.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return size() > this.sizeConfig.b;
    }
}
