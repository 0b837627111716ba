/*
 * Reports a failed replenishment as an analytics event. trackFailure maps the domain source to the
 * event-schema source through the static AuthMappers method. It then uses the builder's three
 * functions in order: createEvent makes the "replenishment.replenish.failed" event, and
 * addParameter attaches the project, source, amount, error and the two version fields. Last,
 * eventConsumer receives the finished event.
 */
package replenishment.analytics;

import app.auth.AuthMappers;
import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

import events.EventBuilder;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource;
import kotlin.jvm.internal.Intrinsics;

public final class ReplenishmentFailureTracker {

    public final EventBuilder eventSender;
    public final AuthMappers mapper;

    public ReplenishmentFailureTracker(EventBuilder eventSender, AuthMappers mapper) {
        this.eventSender = eventSender;
        this.mapper = mapper;
    }

    public final void trackFailure(ReplenishmentAnalytics.ReplenishmentSource source, double amount, String error) {
        Intrinsics.checkNotNullParameter(source, "source");
        ReplenishmentSource eventSource = AuthMappers.toReplenishmentSource(source);
        EventBuilder builder = eventSender;
        Intrinsics.checkNotNullParameter(eventSource, "source");
        BinaryFunction createEvent = builder.createEvent;
        // Each builder function is null-checked before any is called, so a partly configured
        // builder throws before an event is created.
        Intrinsics.checkNotNullParameter(createEvent, "createEvent");
        TernaryFunction addParameter = builder.addParameter;
        Intrinsics.checkNotNullParameter(addParameter, "addParameter");
        UnaryFunction eventConsumer = builder.eventConsumer;
        Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
        Object event = createEvent.invoke("replenishment.replenish.failed", null);
        addParameter.invoke(event, "__project", "jumptaxi.feature.replenishment");
        addParameter.invoke(event, "source", eventSource.getValue$jumptaxi_feature_replenishment());
        addParameter.invoke(event, "amount", amount);
        // The error string is passed as given; unlike source, it has no null check.
        addParameter.invoke(event, "error", error);
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        // The event is handed on only after every parameter has been added.
        eventConsumer.invoke(event);
    }
}
