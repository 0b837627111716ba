package result;

import kotlin.Result;

/** kotlin.Result's functions on a result value as the single sources read it. */
public final class ResultBox {
    private ResultBox() {
    }

    /** Result.exceptionOrNull: the exception that a failed result carries, else null. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
