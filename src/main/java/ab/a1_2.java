package ab;

/**
 * The same short name of kotlin's Intrinsics checks, under the package that some compiled classes
 * name: each member hands on to app.support.a1_2.
 */
public final class a1_2 {
    private a1_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return app.support.a1_2.a(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void e(Object value) {
        app.support.a1_2.e(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void g(Object value, String expression) {
        app.support.a1_2.g(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void h(Object value, String parameterName) {
        app.support.a1_2.h(value, parameterName);
    }
}
