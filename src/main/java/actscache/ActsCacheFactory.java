package actscache;

import app.function.BinaryFunction;

/** Makes the acts' cache when the feature cache registry has none yet. */
public final class ActsCacheFactory implements BinaryFunction {
    public static final ActsCacheFactory DEFAULT = new ActsCacheFactory();

    private ActsCacheFactory() {
    }

    @Override
    public Object invoke(Object registry, Object it) {
        return new ActsCache();
    }
}
