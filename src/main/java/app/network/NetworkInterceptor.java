/*
 * Times each OkHttp request and reports it: a "requests.started" event before proceeding, a
 * "requests.succeeded" event with elapsed milliseconds for a successful response, and a
 * RequestLogEvent through the reporter for an unsuccessful response or for an IOException that the
 * mapper maps to something other than a connection error. The reporter's kind chooses which event
 * set and project name are used, and its payload must be the matching events type. The response is
 * returned as received, with its body unread, and every throwable is rethrown unchecked.
 */
package app.network;

import android.net.NetworkCapabilities;
import android.os.SystemClock;

import holders.ValueHolder;
import app.error.ApiError;
import app.error.NetworkConnectionError;
import app.messaging.MessageHandler;
import app.model.ApiErrorModel;

import app.core.Failure;

import connectivity.ConnectivityInfo;

import java.io.EOFException;
import java.io.IOException;

import mappers.IconMapper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import network.NetworkAnalytics;
import network.RequestFailedReporter;


import requestlog.RequestLogEvent;

import ru.selvotec.core.data.entity.NetworkConnectionType;

import analytics.taxi.TaxiRequestsEvents;


import analytics.work.WorkRequestsEvents;

import okio.Buffer;
import okio.BufferedSource;

public final class NetworkInterceptor implements Interceptor {
    /**
     * Must be a RequestFailedReporter at runtime, since intercept casts it and uses its kind,
     * payload and handle.
     */
    public final NetworkAnalytics networkAnalytics;
    public final ConnectivityInfo connectivity;
    public final IconMapper timing;
    /**
     * Turns transport exceptions and HTTP error bodies into Failure values that decide whether and
     * how a request is logged.
     */
    public final MessageHandler errorMapper;
    /**
     * Supplies the request URL string placed in the log event via filterRequestUrl.
     */
    public final ValueHolder describer;

    public NetworkInterceptor(
            NetworkAnalytics networkAnalytics,
            ConnectivityInfo connectivity,
            IconMapper timing,
            MessageHandler errorMapper,
            ValueHolder describer) {
        this.networkAnalytics = networkAnalytics;
        this.connectivity = connectivity;
        this.timing = timing;
        this.errorMapper = errorMapper;
        this.describer = describer;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl requestUrl = request.url();
            String host = requestUrl.host();
            String path = requestUrl.encodedPath();
            // elapsedRealtime is monotonic, so wall-clock changes during the call cannot skew
            // executionTime.
            long startTime = SystemClock.elapsedRealtime();
            RequestFailedReporter reporter = (RequestFailedReporter) networkAnalytics;
            Integer version = 2;
            Object events = reporter.payload;
            // Kind 0 selects the taxi events and project name; any other kind selects the work
            // events, so a payload of the other type fails the cast.
            switch (reporter.kind) {
                case 0:
                    {
                        TaxiRequestsEvents taxiEvents = (TaxiRequestsEvents) events;
                        kotlin.jvm.functions.Function2 createEvent = taxiEvents.createEvent;
                        kotlin.jvm.functions.Function3 addParameter = taxiEvents.addParameter;
                        kotlin.jvm.functions.Function1 eventConsumer = taxiEvents.eventConsumer;
                        // The event is created first, filled with parameters, and only then passed
                        // to the consumer; the same sequence repeats in the default branch and for
                        // the succeeded event.
                        Object event = createEvent.invoke("requests.started", null);
                        addParameter.invoke(event, "__project", "jumptaxi.network.requests");
                        addParameter.invoke(event, "host", host);
                        addParameter.invoke(event, "path", path);
                        addParameter.invoke(event, "__version", version);
                        addParameter.invoke(event, "__codegen_version", "0.0.2");
                        eventConsumer.invoke(event);
                        break;
                    }
                default:
                    {
                        WorkRequestsEvents workEvents = (WorkRequestsEvents) events;
                        kotlin.jvm.functions.Function2 createEvent = workEvents.createEvent;
                        kotlin.jvm.functions.Function3 addParameter = workEvents.addParameter;
                        kotlin.jvm.functions.Function1 eventConsumer = workEvents.eventConsumer;
                        Object event = createEvent.invoke("requests.started", null);
                        addParameter.invoke(event, "__project", "selvotec.network.requests");
                        addParameter.invoke(event, "host", host);
                        addParameter.invoke(event, "path", path);
                        addParameter.invoke(event, "__version", version);
                        addParameter.invoke(event, "__codegen_version", "0.0.2");
                        eventConsumer.invoke(event);
                        break;
                    }
            }

            Response response;
            try {
                response = chain.proceed(request);
            } catch (Throwable failure) {
                // Only IOExceptions are considered for logging; any other throwable is rethrown
                // without a report.
                if (failure instanceof IOException) {
                    IOException error = (IOException) failure;
                    // Milliseconds since startTime narrowed to int, the same measure used for
                    // successes below.
                    int executionTime = (int) (SystemClock.elapsedRealtime() - startTime);
                    HttpUrl failedUrl = request.url();
                    Failure mappedError = errorMapper.mapException(error);
                    // A null mapping or a NetworkConnectionError is not logged, so failures the
                    // mapper classifies as lost connectivity produce no event.
                    if (mappedError != null && !(mappedError instanceof NetworkConnectionError)) {
                        String url = describer.filterRequestUrl(failedUrl);
                        String failedHost = failedUrl.host();
                        String failedPath = failedUrl.encodedPath();
                        String message = error.getMessage();
                        // The message field falls back to an empty string, while errorType keeps
                        // the raw message, which may be null.
                        String errorMessage = message == null ? "" : message;
                        String errorType = error.getMessage();
                        NetworkConnectionType connectionType = connectivity.networkType();
                        NetworkCapabilities capabilities = connectivity.getCapabilities();
                        // Without capabilities the request is reported as not going over a VPN.
                        boolean isVpn = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) : false;
                        // Transport failures have no HTTP code or parsed error, so those slots are
                        // null and errorType is filled instead.
                        reporter.handle(new RequestLogEvent(failedHost, failedPath, executionTime, errorMessage, url, connectionType, isVpn, null, null, errorType));
                    }
                }
                // The same exception reaches the caller after logging; the outer catch passes it
                // through sneakyThrow unchanged.
                throw failure;
            }

            // Covers the time until proceed returned, not the time to read the body, which the
            // caller reads later.
            int executionTime = (int) (SystemClock.elapsedRealtime() - startTime);
            // OkHttp counts codes 200 to 299 as successful; everything else, including any
            // redirect that reaches here, goes to the error branch.
            if (response.isSuccessful()) {
                Integer succeededVersion = 2;
                Object succeededEvents = reporter.payload;
                switch (reporter.kind) {
                    case 0:
                        {
                            TaxiRequestsEvents taxiEvents = (TaxiRequestsEvents) succeededEvents;
                            kotlin.jvm.functions.Function2 createEvent = taxiEvents.createEvent;
                            kotlin.jvm.functions.Function3 addParameter = taxiEvents.addParameter;
                            kotlin.jvm.functions.Function1 eventConsumer = taxiEvents.eventConsumer;
                            Object event = createEvent.invoke("requests.succeeded", null);
                            addParameter.invoke(event, "__project", "jumptaxi.network.requests");
                            addParameter.invoke(event, "host", host);
                            addParameter.invoke(event, "path", path);
                            addParameter.invoke(event, "executionTime", executionTime);
                            addParameter.invoke(event, "__version", succeededVersion);
                            addParameter.invoke(event, "__codegen_version", "0.0.2");
                            eventConsumer.invoke(event);
                            break;
                        }
                    default:
                        {
                            WorkRequestsEvents workEvents = (WorkRequestsEvents) succeededEvents;
                            kotlin.jvm.functions.Function2 createEvent = workEvents.createEvent;
                            kotlin.jvm.functions.Function3 addParameter = workEvents.addParameter;
                            kotlin.jvm.functions.Function1 eventConsumer = workEvents.eventConsumer;
                            Object event = createEvent.invoke("requests.succeeded", null);
                            addParameter.invoke(event, "__project", "selvotec.network.requests");
                            addParameter.invoke(event, "host", host);
                            addParameter.invoke(event, "path", path);
                            addParameter.invoke(event, "executionTime", executionTime);
                            addParameter.invoke(event, "__version", succeededVersion);
                            addParameter.invoke(event, "__codegen_version", "0.0.2");
                            eventConsumer.invoke(event);
                            break;
                        }
                }
            } else {
                ApiError apiError = null;
                HttpUrl failedUrl = request.url();
                ResponseBody body = response.body();

                // Copies the error body without consuming the original response stream.
                BufferedSource peeked = body.source().peek();
                Buffer buffer = new Buffer();
                peeked.request(Long.MAX_VALUE);
                long read;
                // Copies exactly the bytes buffered by the peek; a read returning -1 before they
                // are all copied ends with EOFException.
                for (long remaining = Math.min(Long.MAX_VALUE, peeked.getBuffer().size()); remaining > 0L; remaining -= read) {
                    read = peeked.read(buffer, remaining);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                MediaType contentType = body.contentType();
                long size = buffer.size();
                // A standalone body over the copy, so errorMapper can consume it while the
                // response keeps its own unread body for the caller.
                ResponseBody peekedBody = ResponseBody.create(buffer, contentType, size);

                String message = response.message();
                int code = response.code();
                Failure mappedError = errorMapper.toResult(code, peekedBody, message);
                String url = describer.filterRequestUrl(failedUrl);
                String failedHost = failedUrl.host();
                String failedPath = failedUrl.encodedPath();
                if (mappedError instanceof ApiError) {
                    apiError = (ApiError) mappedError;
                }
                ApiErrorModel errorModel;
                String errorMessage;
                // Prefers the detail of an ApiError's error model; if the failure is not an
                // ApiError or either the model or its detail is null, the failure's toString is
                // used.
                if (apiError == null || (errorModel = apiError.error) == null || (errorMessage = errorModel.detail) == null) {
                    errorMessage = mappedError.toString();
                }
                // Always the full toString of the mapped failure, even when errorMessage holds
                // just the detail.
                String parsedError = mappedError.toString();
                NetworkConnectionType connectionType = connectivity.networkType();
                NetworkCapabilities capabilities = connectivity.getCapabilities();
                boolean isVpn = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) : false;
                // HTTP failures carry the status code and parsed error, with errorType left null,
                // the reverse of the transport case above.
                reporter.handle(new RequestLogEvent(failedHost, failedPath, executionTime, errorMessage, url, connectionType, isVpn, code, parsedError, null));
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the interface method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable propagate unwrapped; the declared return type only lets the caller
        // write throw.
        throw (T) thrown;
    }
}
