/*
 * Routes every outgoing OkHttp request through a circuit breaker for its host. The breaker config
 * is read from a state flow on each call. When breaking is disabled, the shared breaker map is
 * emptied and the request is sent directly. When it is enabled, the host's breaker is fetched or
 * created in that concurrent map. An open breaker either rejects the call with
 * CircuitOpenException or moves to half-open once its wait has passed. The response or exception
 * is then passed to one of two completion actions built over the breaker and the retry policy.
 */
package network.circuitbreaker;

import android.os.SystemClock;

import api.ServerErrorRetryPolicy;

import app.circuitbreaker.RequestCompleted;
import app.datastore.CallbackAction;
import app.identity2.CircuitBreaker;
import app.identity2.CircuitBreakerConfig;
import app.identity2.FunctionAdapter;
import app.identity2.OpenState;
import app.identity2.RequestCompletedAction;
import app.identity2.State;
import app.messaging.MessageHandler;
import retrofit2.HttpException;
import app.storage3.DispatchTask;
import app.support.AppUtilsKt;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import circuit.CircuitOpenException;

import kotlin.ranges.IntRange;

import cbsource.CircuitBreakerSource;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

import kotlinx.coroutines.flow.StateFlow;

import java.io.IOException;

public final class CircuitBreakerInterceptor implements Interceptor {
    public final MessageHandler registry;

    public CircuitBreakerInterceptor(MessageHandler registry) {
        this.registry = registry;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // Invoking this task sends the request down the chain and yields the Response. Both the
        // disabled path and the guarded path use it.
        DispatchTask proceedTask = new DispatchTask(chain, 23, request);
        ServerErrorRetryPolicy serverErrorRetryPolicy = new ServerErrorRetryPolicy(url, proceedTask);
        // HttpUrl.host() excludes scheme, port and path, so every request to the same host shares
        // one breaker and one failure history.
        String circuitBreakerId = request.url().host();
        MessageHandler messageHandler = this.registry;
        messageHandler.getClass();
        AppUtilsKt.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        CircuitBreakerConfig config = (CircuitBreakerConfig) ((StateFlow) ((CircuitBreakerSource) messageHandler.secondary).configFlow).getValue();
        if (!config.circuitBreakerEnabled) {
            // Emptying the map while disabled means breakers are built afresh through
            // computeIfAbsent when breaking is switched back on.
            if (!((ConcurrentHashMap) messageHandler.tertiary).isEmpty()) {
                ((ConcurrentHashMap) messageHandler.tertiary).clear();
            }
            return (Response) proceedTask.invoke();
        }
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) messageHandler.tertiary;
        CallbackAction callbackAction = new CallbackAction(messageHandler, circuitBreakerId, config, 7);
        // computeIfAbsent runs the factory only when the host has no breaker yet, so concurrent
        // first requests for a host end up with a single breaker.
        CircuitBreaker circuitBreaker = (CircuitBreaker) concurrentHashMap.computeIfAbsent(circuitBreakerId, new FunctionAdapter(callbackAction));
        circuitBreaker.getClass();
        State state = circuitBreaker.state;
        if (state instanceof OpenState) {
            OpenState openState = (OpenState) state;
            // Elapsed time is truncated to whole seconds of the monotonic clock. For example,
            // opened 29.9 s ago with a 30 s wait gives 29 < 30, so the call is still blocked.
            int elapsedSeconds = (int) ((SystemClock.elapsedRealtime() - openState.lastTime) / 1000);
            int durationSeconds = openState.waitDuration;
            boolean ready = elapsedSeconds >= durationSeconds;
            circuitBreaker.logMetrics(elapsedSeconds, durationSeconds);
            if (!ready) {
                CircuitBreakerLogger.Event.RequestCompleted.Response response = CircuitBreakerLogger.Event.RequestCompleted.Response.BLOCKED;
                RequestCompleted event = new RequestCompleted(circuitBreaker.name, url, response);
                circuitBreaker.logger.log(event);
                // A blocked call throws before the try block, so neither completion action runs
                // for it.
                throw new CircuitOpenException();
            }
            // Once the wait has elapsed, the breaker switches to half-open and this request
            // continues to the network like any other.
            circuitBreaker.transitionTo(CircuitBreakerState.Id.HALF_OPEN);
        }
        RequestCompletedAction successAction = new RequestCompletedAction(circuitBreaker, serverErrorRetryPolicy, 0);
        RequestCompletedAction failureAction = new RequestCompletedAction(circuitBreaker, serverErrorRetryPolicy, 1);
        try {
            Response networkResponse = (Response) proceedTask.invoke();
            // isSuccessful() covers 2xx. A non-2xx code outside serverErrorRange, such as a 404
            // when it is not in that range, triggers neither action.
            if (networkResponse.isSuccessful()) {
                successAction.invoke();
            } else {
                int code = networkResponse.code();
                IntRange intRange = ServerErrorRetryPolicy.serverErrorRange;
                int first = intRange.getFirst();
                if (code <= intRange.getLast() && first <= code) {
                    failureAction.invoke();
                }
            }
            return networkResponse;
        }
        catch (Exception exception) {
            // SocketTimeoutException does not extend SocketException, so both checks are needed.
            // Any other exception type is rethrown without touching the breaker.
            if (exception instanceof SocketException || exception instanceof SocketTimeoutException) {
                failureAction.invoke();
            } else if (exception instanceof HttpException) {
                HttpException apiException = (HttpException) exception;
                IntRange intRange = ServerErrorRetryPolicy.serverErrorRange;
                int first = intRange.getFirst();
                int last = intRange.getLast();
                int statusCode = apiException.code();
                if (statusCode <= last && first <= statusCode) {
                    failureAction.invoke();
                }
            }
            // Failures are recorded before the rethrow, so the caller still sees the original
            // exception.
            throw exception;
        }
    }
}
