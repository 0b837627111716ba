package app.inject;

/**
 * Scoping of the generated wiring: the provider returned asks its delegate once and hands the
 * same object out on every later get().
 */
public final class ProviderUtils {
    private static final Object UNSET = new Object();

    private ProviderUtils() {
    }

    public static Provider2 provider(Provider2 delegate) {
        if (delegate instanceof Scoped) {
            return delegate;
        }
        return new Scoped(delegate);
    }

    private static final class Scoped implements Provider2 {
        private Provider2 delegate;
        private volatile Object instance = UNSET;

        Scoped(Provider2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = delegate.get();
                        instance = result;
                        delegate = null;
                    }
                }
            }
            return result;
        }
    }
}
