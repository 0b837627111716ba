package app.inject;

import java.util.Map;

import javax.inject.Provider;

/** Hands out the one map it was given: the view model keys of an activity's component. */
public final class MapProvider implements Provider<Map> {
    private final Map map;

    public MapProvider(Map map) {
        this.map = map;
    }

    @Override
    public Map get() {
        return map;
    }
}
