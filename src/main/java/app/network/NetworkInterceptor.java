package app.network;

import android.net.NetworkCapabilities;
import android.os.SystemClock;

import app.appset.EventDispatcher;
import app.error.ApiError;
import app.error.NetworkConnectionError;
import app.messaging.MessageHandler;
import app.model.ApiErrorModel;

import cb.b_2;

import connectivity.ConnectivityInfo;

import java.io.EOFException;
import java.io.IOException;

import kj.a0_2;
import kj.b0_2;
import kj.n0_2;
import kj.p0_2;
import kj.r0_2;
import kj.z_2;

import network.NetworkAnalytics;
import network.RequestFailedReporter;

import pj.f_2;

import requests.RequestFailedEvent;

import ru.selvotec.core.data.entity.NetworkConnectionType;

import taxievents.TaxiRequestEvents;

import timing.TimerUtil;

import workevents.WorkRequestEvents;

import okio.t_2;

/**
 * Emits a started event for every request and a succeeded or failed event afterwards; the chain's
 * response or exception is passed through unchanged.
 */
public final class NetworkInterceptor implements a0_2 {
    public final NetworkAnalytics networkAnalytics;
    public final ConnectivityInfo connectivity;
    public final TimerUtil timing;
    public final MessageHandler errorMapper;
    public final EventDispatcher describer;

    public NetworkInterceptor(
            NetworkAnalytics networkAnalytics,
            ConnectivityInfo connectivity,
            TimerUtil timing,
            MessageHandler errorMapper,
            EventDispatcher describer) {
        this.networkAnalytics = networkAnalytics;
        this.connectivity = connectivity;
        this.timing = timing;
        this.errorMapper = errorMapper;
        this.describer = describer;
    }

    @Override
    public final n0_2 a(f_2 chain) {
        try {
            b_2 request = chain.e;
            z_2 requestUrl = (z_2) request.b;
            String host = requestUrl.d;
            String path = requestUrl.b();
            // Elapsed realtime is monotonic, so wall clock changes do not skew executionTime,
            // which is in milliseconds.
            long startTime = SystemClock.elapsedRealtime();
            // networkAnalytics must be a RequestFailedReporter; variant 0 selects the taxi events
            // and project name, every other variant the work events.
            RequestFailedReporter reporter = (RequestFailedReporter) networkAnalytics;
            Integer version = 2;
            Object events = reporter.events;
            switch (reporter.variant) {
                case 0:
                    {
                        TaxiRequestEvents taxiEvents = (TaxiRequestEvents) events;
                        kotlin.jvm.functions.Function2 createEvent = taxiEvents.createEvent;
                        kotlin.jvm.functions.Function3 addParameter = taxiEvents.addParameter;
                        kotlin.jvm.functions.Function1 eventConsumer = taxiEvents.eventConsumer;
                        // The started event has no executionTime; the two branches differ only in
                        // event type and __project and must stay in step.
                        Object event = createEvent.invoke("requests.started", null);
                        addParameter.e(event, "__project", "jumptaxi.network.requests");
                        addParameter.e(event, "host", host);
                        addParameter.e(event, "path", path);
                        addParameter.e(event, "__version", version);
                        addParameter.e(event, "__codegen_version", "0.0.2");
                        eventConsumer.invoke(event);
                        break;
                    }
                default:
                    {
                        WorkRequestEvents workEvents = (WorkRequestEvents) events;
                        kotlin.jvm.functions.Function2 createEvent = workEvents.createEvent;
                        kotlin.jvm.functions.Function3 addParameter = workEvents.addParameter;
                        kotlin.jvm.functions.Function1 eventConsumer = workEvents.eventConsumer;
                        Object event = createEvent.invoke("requests.started", null);
                        addParameter.e(event, "__project", "selvotec.network.requests");
                        addParameter.e(event, "host", host);
                        addParameter.e(event, "path", path);
                        addParameter.e(event, "__version", version);
                        addParameter.e(event, "__codegen_version", "0.0.2");
                        eventConsumer.invoke(event);
                        break;
                    }
            }

            n0_2 response;
            try {
                response = chain.b(request);
            } catch (Throwable failure) {
                // Only IOExceptions are reported, and only when the mapped error is non-null and
                // not a NetworkConnectionError; every throwable is rethrown as is.
                if (failure instanceof IOException) {
                    IOException error = (IOException) failure;
                    // The int cast wraps only after 2^31 ms, about 24.8 days.
                    int executionTime = (int) (SystemClock.elapsedRealtime() - startTime);
                    z_2 failedUrl = (z_2) request.b;
                    c0.f_2 mappedError = errorMapper.mapException(error);
                    if (mappedError != null && !(mappedError instanceof NetworkConnectionError)) {
                        String url = describer.filterRequestUrl(failedUrl);
                        String failedHost = failedUrl.d;
                        String failedPath = failedUrl.b();
                        String message = error.getMessage();
                        String errorMessage = message == null ? "" : message;
                        // errorType keeps the raw message, which may be null, while errorMessage
                        // uses "" in its place.
                        String errorType = error.getMessage();
                        NetworkConnectionType connectionType = connectivity.networkType();
                        NetworkCapabilities capabilities = connectivity.getCapabilities();
                        // With no capabilities the request counts as not over VPN.
                        boolean isVpn = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) : false;
                        // This path has no HTTP code or parsed body, so those are null; the HTTP
                        // failure report leaves errorType null instead.
                        reporter.requestFailed(new RequestFailedEvent(failedHost, failedPath, executionTime, errorMessage, url, connectionType, isVpn, null, null, errorType, 384));
                    }
                }
                throw failure;
            }

            int executionTime = (int) (SystemClock.elapsedRealtime() - startTime);
            // When response.e() is false a failure is reported, but the response is still returned
            // to the caller.
            if (response.e()) {
                Integer succeededVersion = 2;
                Object succeededEvents = reporter.events;
                switch (reporter.variant) {
                    case 0:
                        {
                            TaxiRequestEvents taxiEvents = (TaxiRequestEvents) succeededEvents;
                            kotlin.jvm.functions.Function2 createEvent = taxiEvents.createEvent;
                            kotlin.jvm.functions.Function3 addParameter = taxiEvents.addParameter;
                            kotlin.jvm.functions.Function1 eventConsumer = taxiEvents.eventConsumer;
                            Object event = createEvent.invoke("requests.succeeded", null);
                            addParameter.e(event, "__project", "jumptaxi.network.requests");
                            addParameter.e(event, "host", host);
                            addParameter.e(event, "path", path);
                            addParameter.e(event, "executionTime", executionTime);
                            addParameter.e(event, "__version", succeededVersion);
                            addParameter.e(event, "__codegen_version", "0.0.2");
                            eventConsumer.invoke(event);
                            break;
                        }
                    default:
                        {
                            WorkRequestEvents workEvents = (WorkRequestEvents) succeededEvents;
                            kotlin.jvm.functions.Function2 createEvent = workEvents.createEvent;
                            kotlin.jvm.functions.Function3 addParameter = workEvents.addParameter;
                            kotlin.jvm.functions.Function1 eventConsumer = workEvents.eventConsumer;
                            Object event = createEvent.invoke("requests.succeeded", null);
                            addParameter.e(event, "__project", "selvotec.network.requests");
                            addParameter.e(event, "host", host);
                            addParameter.e(event, "path", path);
                            addParameter.e(event, "executionTime", executionTime);
                            addParameter.e(event, "__version", succeededVersion);
                            addParameter.e(event, "__codegen_version", "0.0.2");
                            eventConsumer.invoke(event);
                            break;
                        }
                }
            } else {
                ApiError apiError = null;
                z_2 failedUrl = (z_2) request.b;
                r0_2 body = response.g;

                // Copies the error body without consuming the original response stream.
                t_2 peeked = body.f().peek();
                yj.f_2 buffer = new yj.f_2();
                peeked.K(Long.MAX_VALUE);
                long read;
                // The whole remaining length is copied; a -1 read before that ends in
                // EOFException, which leaves this method in place of the response.
                for (long remaining = Math.min(Long.MAX_VALUE, peeked.b.b); remaining > 0L; remaining -= read) {
                    read = peeked.G0(buffer, remaining);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                b0_2 contentType = body.e();
                long size = buffer.b;
                p0_2 peekedBody = new p0_2(contentType, size, buffer);

                String message = response.c;
                int code = response.d;
                // The mapper gets the copied body, so the caller can still read the original.
                c0.f_2 mappedError = errorMapper.toResult(code, peekedBody, message);
                String url = describer.filterRequestUrl(failedUrl);
                String failedHost = failedUrl.d;
                String failedPath = failedUrl.b();
                if (mappedError instanceof ApiError) {
                    apiError = (ApiError) mappedError;
                }
                ApiErrorModel errorModel;
                String errorMessage;
                // Falls back to mappedError.toString() when the ApiError, its error model or its
                // detail is missing; toResult must not return null here.
                if (apiError == null || (errorModel = apiError.error) == null || (errorMessage = errorModel.detail) == null) {
                    errorMessage = mappedError.toString();
                }
                // parsedError is always the mapped error text, even when errorMessage holds the
                // detail.
                String parsedError = mappedError.toString();
                NetworkConnectionType connectionType = connectivity.networkType();
                NetworkCapabilities capabilities = connectivity.getCapabilities();
                boolean isVpn = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) : false;
                reporter.requestFailed(new RequestFailedEvent(failedHost, failedPath, executionTime, errorMessage, url, connectionType, isVpn, code, parsedError, null, 512));
            }
            return response;
        } catch (Throwable thrown) {
            // Checked exceptions also leave unchanged; sneakyThrow always throws, so this throw
            // never runs.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the interface method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast does no
        // runtime check and the original object is thrown.
        throw (T) thrown;
    }
}
