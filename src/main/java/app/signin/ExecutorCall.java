/*
 * Wraps a Retrofit Call so that enqueue reports through an inner callback that re-posts both
 * outcomes to callbackExecutor, always naming this wrapper as the call. Every other method
 * forwards straight to the delegate.
 */
package app.signin;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the given executor; everything else goes to the call it
 * wraps. A call cancelled while its answer was on the way reports the cancellation as a failure.
 */
public final class ExecutorCall implements Call<Object> {
    public final Executor callbackExecutor;
    public final Call<Object> delegate;

    public ExecutorCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<Object> callback) {
        delegate.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callbackExecutor.execute(() -> {
                    // Cancellation is checked on the executor thread when the task runs. A
                    // cancel() that lands after the response arrived, but before the executor ran
                    // the task, still becomes onFailure.
                    if (delegate.isCanceled()) {
                        // ExecutorCall.this is passed so the caller sees the call it enqueued, not
                        // the delegate.
                        callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCall.this, t));
            }
        });
    }

    @Override
    public Response<Object> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<Object> clone() {
        // The copy wraps a fresh clone of the delegate with the same executor, so it can run even
        // after the original was executed.
        return new ExecutorCall(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
