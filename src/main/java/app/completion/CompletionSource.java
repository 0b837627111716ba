package app.completion;

/** Where the background task runner hands the result of a computation, or its failure. */
public interface CompletionSource {
    void setResult(Object result);

    void setException(Exception exception);
}
