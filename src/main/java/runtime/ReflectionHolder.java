package runtime;

/** Other name of kotlin.jvm.internal.Reflection: holds the reflection factory that property metadata goes through. */
public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
