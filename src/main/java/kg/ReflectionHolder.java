package kg;

/** Other name of kotlin.jvm.internal.Reflection: holds the reflection factory that property metadata goes through. */
public final class ReflectionHolder {
    public static final ReflectionProvider provider = new ReflectionProvider();

    private ReflectionHolder() {
    }
}
