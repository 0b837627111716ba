package te;

import dagger.internal.DoubleCheck;

/** Short name of dagger's DoubleCheck: a binding made once and then handed out again. */
public final class a_2 {
    private a_2() {
    }

    /** The provider that asks the given one once, on the first get(), and keeps its object. */
    public static c_2 a(javax.inject.Provider<?> provider) {
        javax.inject.Provider<?> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
