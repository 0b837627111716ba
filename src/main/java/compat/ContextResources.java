package compat;

/** Short name of ContextCompat's shared lock, as compiled code reads it before a resource call. */
public final class ContextResources {
    public static final Object LOCK = new Object();

    private ContextResources() {
    }
}
