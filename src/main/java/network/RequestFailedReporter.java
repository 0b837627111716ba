/*
 * Reports a failed network request as a "requests.failed" analytics event through one of two event
 * sets chosen by the constructor. handle copies the fields of a RequestLogEvent and maps its
 * NetworkConnectionType onto the chosen set's connection type enum. It then checks the required
 * values and builds, fills and hands over one event. Both branches add the same parameters in the
 * same order and differ only in the __project value and the enum used.
 */
package network;

import analytics.taxi.TaxiRequestsEvents;
import analytics.work.WorkRequestsEvents;

import androidx.fragment.app.c0_2;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import requestlog.RequestLogEvent;

import ru.selvotec.core.data.entity.NetworkConnectionType;
import ru.tinkoff.statist.events.jumptaxi.network.requests.ConnectionType;

public final class RequestFailedReporter implements NetworkAnalytics {
    // 0 reports through the taxi events, 1 through the work events
    public final int kind;
    /**
     * A TaxiRequestsEvents when kind is 0 and a WorkRequestsEvents when kind is 1; handle casts it
     * by kind, so the two must match.
     */
    public final Object payload;

    public RequestFailedReporter(WorkRequestsEvents requestsEvents) {
        this.kind = 1;
        this.payload = requestsEvents;
    }

    public RequestFailedReporter(TaxiRequestsEvents requestsEvents) {
        this.kind = 0;
        this.payload = requestsEvents;
    }

    /**
     * Emits at most one event per call; a null logEvent, or a null connectionType in the enum
     * switch, fails before anything is sent.
     */
    public final void handle(RequestLogEvent logEvent) {
        ConnectionType taxiType;
        ru.tinkoff.statist.events.selvotec.network.requests.ConnectionType workType;
        String host = logEvent.host;
        String path = logEvent.path;
        int executionTime = logEvent.executionTime;
        String error = logEvent.error;
        String requestParams = logEvent.urlParams;
        NetworkConnectionType connectionType = logEvent.connectionType;
        boolean connectionThroughVpn = logEvent.connectionThroughVpn;
        // executionTime is an int boxed when passed to addParameter; httpStatusCode is an Integer
        // that may be null and is passed as is.
        Integer httpStatusCode = logEvent.httpStatusCode;
        String errorBody = logEvent.errorResponse;
        String errorInfo = logEvent.failureReason;

        // Any kind other than 0 takes the work branch; the constructors set only 0 or 1.
        switch (this.kind) {
            // For example, kind 0 with a CELLULAR connection yields an event whose __project is
            // "jumptaxi.network.requests" and whose connectionType comes from the taxi
            // ConnectionType.CELLULAR.
            case 0:
                TaxiRequestsEvents taxiEvents = (TaxiRequestsEvents) this.payload;
                // UNKNOWN becomes UNDEFINED; any constant outside the four listed throws instead
                // of sending an event.
                switch (connectionType) {
                    case WLAN:
                        taxiType = ConnectionType.WLAN;
                        break;
                    case CELLULAR:
                        taxiType = ConnectionType.CELLULAR;
                        break;
                    case OTHER:
                        taxiType = ConnectionType.OTHER;
                        break;
                    case UNKNOWN:
                        taxiType = ConnectionType.UNDEFINED;
                        break;
                    default:
                        throw new c0_2(14, 0);
                }
                // Fails at once on a null payload, before any parameter check.
                taxiEvents.getClass();
                // These checks run before createEvent, so a null host, path or error, or an unset
                // event function, aborts without creating an event.
                AppUtilsKt.checkNotNullParameter(host, "host");
                AppUtilsKt.checkNotNullParameter(path, "path");
                AppUtilsKt.checkNotNullParameter(error, "error");
                BinaryFunction createEvent = taxiEvents.createEvent;
                AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                TernaryFunction addParameter = taxiEvents.addParameter;
                AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                UnaryFunction eventConsumer = taxiEvents.eventConsumer;
                AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");

                // Every parameter is added to this one event object, and the consumer receives it
                // only after all are set.
                Object requestsFailedEvent = createEvent.invoke("requests.failed", null);
                addParameter.invoke(requestsFailedEvent, "__project", "jumptaxi.network.requests");
                addParameter.invoke(requestsFailedEvent, "host", host);
                addParameter.invoke(requestsFailedEvent, "path", path);
                addParameter.invoke(requestsFailedEvent, "executionTime", executionTime);
                addParameter.invoke(requestsFailedEvent, "error", error);
                addParameter.invoke(requestsFailedEvent, "httpStatusCode", httpStatusCode);
                // errorCode, userInfo and validConnectionKeys are sent as null on every event.
                addParameter.invoke(requestsFailedEvent, "errorCode", null);
                addParameter.invoke(requestsFailedEvent, "errorResponse", errorBody);
                addParameter.invoke(requestsFailedEvent, "urlParams", requestParams);
                addParameter.invoke(requestsFailedEvent, "failureReason", errorInfo);
                addParameter.invoke(requestsFailedEvent, "userInfo", null);
                addParameter.invoke(requestsFailedEvent, "connectionType", taxiType != null ? taxiType.getValue$jumptaxi_network_requests() : null);
                addParameter.invoke(requestsFailedEvent, "connectionThroughVPN", connectionThroughVpn);
                addParameter.invoke(requestsFailedEvent, "validConnectionKeys", null);
                // __version 2 and __codegen_version "0.0.2" are fixed values sent with every
                // event.
                addParameter.invoke(requestsFailedEvent, "__version", 2);
                addParameter.invoke(requestsFailedEvent, "__codegen_version", "0.0.2");
                // Handing over the event is the last step; if any earlier call throws, nothing
                // reaches the consumer.
                eventConsumer.invoke(requestsFailedEvent);
                break;
            default:
                // Same steps as the taxi branch, with the selvotec project name and the work
                // ConnectionType enum.
                WorkRequestsEvents workEvents = (WorkRequestsEvents) this.payload;
                switch (connectionType) {
                    case WLAN:
                        workType = ru.tinkoff.statist.events.selvotec.network.requests.ConnectionType.WLAN;
                        break;
                    case CELLULAR:
                        workType = ru.tinkoff.statist.events.selvotec.network.requests.ConnectionType.CELLULAR;
                        break;
                    case OTHER:
                        workType = ru.tinkoff.statist.events.selvotec.network.requests.ConnectionType.OTHER;
                        break;
                    case UNKNOWN:
                        workType = ru.tinkoff.statist.events.selvotec.network.requests.ConnectionType.UNDEFINED;
                        break;
                    default:
                        throw new c0_2(14, 0);
                }
                workEvents.getClass();
                AppUtilsKt.checkNotNullParameter(host, "host");
                AppUtilsKt.checkNotNullParameter(path, "path");
                AppUtilsKt.checkNotNullParameter(error, "error");
                BinaryFunction workCreateEvent = workEvents.createEvent;
                AppUtilsKt.checkNotNullParameter(workCreateEvent, "createEvent");
                TernaryFunction workAddParameter = workEvents.addParameter;
                AppUtilsKt.checkNotNullParameter(workAddParameter, "addParameter");
                UnaryFunction workEventConsumer = workEvents.eventConsumer;
                AppUtilsKt.checkNotNullParameter(workEventConsumer, "eventConsumer");

                Object workRequestsFailedEvent = workCreateEvent.invoke("requests.failed", null);
                workAddParameter.invoke(workRequestsFailedEvent, "__project", "selvotec.network.requests");
                workAddParameter.invoke(workRequestsFailedEvent, "host", host);
                workAddParameter.invoke(workRequestsFailedEvent, "path", path);
                workAddParameter.invoke(workRequestsFailedEvent, "executionTime", executionTime);
                workAddParameter.invoke(workRequestsFailedEvent, "error", error);
                workAddParameter.invoke(workRequestsFailedEvent, "httpStatusCode", httpStatusCode);
                workAddParameter.invoke(workRequestsFailedEvent, "errorCode", null);
                workAddParameter.invoke(workRequestsFailedEvent, "errorResponse", errorBody);
                workAddParameter.invoke(workRequestsFailedEvent, "urlParams", requestParams);
                workAddParameter.invoke(workRequestsFailedEvent, "failureReason", errorInfo);
                workAddParameter.invoke(workRequestsFailedEvent, "userInfo", null);
                workAddParameter.invoke(workRequestsFailedEvent, "connectionType", workType != null ? workType.getValue$selvotec_network_requests() : null);
                workAddParameter.invoke(workRequestsFailedEvent, "connectionThroughVPN", connectionThroughVpn);
                workAddParameter.invoke(workRequestsFailedEvent, "validConnectionKeys", null);
                workAddParameter.invoke(workRequestsFailedEvent, "__version", 2);
                workAddParameter.invoke(workRequestsFailedEvent, "__codegen_version", "0.0.2");
                workEventConsumer.invoke(workRequestsFailedEvent);
                break;
        }
    }
}
