package checks;

import app.support.AppUtilsKt;

/** The compiler's null checks under the name some files call them by; AppUtilsKt holds them. */
public final class NullChecks {
    private NullChecks() {
    }

    /** An expression of a non-null type turned out null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        AppUtilsKt.requireNotNullNamed(value, expression);
    }

    public static void checkNotNullArgument(Object value, String parameterName) {
        AppUtilsKt.checkNotNullParameter(value, parameterName);
    }

    public static void checkNotNullParameterArg(Object value, String parameterName) {
        AppUtilsKt.checkNotNullParameterArg(value, parameterName);
    }

    public static void checkParameterNotNull(Object value, String parameterName) {
        AppUtilsKt.checkParameterNotNull(value, parameterName);
    }

    public static void requireNotNullNamed(Object value, String name) {
        AppUtilsKt.requireNotNullNamed(value, name);
    }
}
