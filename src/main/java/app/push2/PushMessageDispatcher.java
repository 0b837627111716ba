/*
 * Passes every push message to each registered handler, and first reports foreground messages as a
 * "push.received" analytics event. For a foreground message, the service type is converted to an
 * analytics service and the payload is turned into text. pushAnalytics is then cast to
 * PushErrorAnalytics, whose variant selects one of two trackers and service mappers. Both branches
 * build the event the same way: createEvent, then five addParameter calls, then eventConsumer.
 * They differ only in the project name and the mapper used. Messages that are not foreground skip
 * the report and go straight to the handlers.
 */
package app.push2;


import push.analytics.PushAnalytics;
import push.analytics.PushErrorAnalytics;

import binding.ServiceBindings;

import config.ConfigBuilder;

import dictionary.mapper.DataSource2;

import handlers.MessageHandler;

import java.util.Iterator;
import java.util.Set;

import mj.MenuTypeMapper;

import ru.selvotec.core_push_api.PushMessage;
import ru.selvotec.core_push_api.PushServiceType;
import ru.tinkoff.statist.events.jumptaxi.application.push.PushService;

import fg0.PushEventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class PushMessageDispatcher {

    /**
     * Elements are cast to MessageHandler during dispatch, so an element of any other type throws
     * ClassCastException there.
     */
    public final Set pushMessageHandlers;
    public final PushAnalytics pushAnalytics;
    /**
     * Unlike the other two arguments, this one is not null-checked in the constructor; the guard
     * in dispatch catches null only for foreground messages.
     */
    public final ConfigBuilder serviceConverter;

    public PushMessageDispatcher(
            Set pushMessageHandlers,
            PushAnalytics pushAnalytics,
            ConfigBuilder serviceConverter) {
        Intrinsics.checkNotNullParameter(pushMessageHandlers, "pushMessageHandlers");
        Intrinsics.checkNotNullParameter(pushAnalytics, "pushAnalytics");
        this.pushMessageHandlers = pushMessageHandlers;
        this.pushAnalytics = pushAnalytics;
        this.serviceConverter = serviceConverter;
    }

    /**
     * The report happens before any handler runs, so an exception during reporting means no
     * handler sees the message.
     */
    public final void dispatch(PushMessage message) {
        if (message instanceof PushMessage.Foreground) {
            PushServiceType serviceType = message.getServiceType();
            // A null serviceConverter throws NullPointerException here.
            serviceConverter.getClass();
            ru.selvotec.core_push_impl.analytics.PushAnalytics.PushService service = serviceConverter.toAnalyticsService(serviceType);
            // The payload text is whatever toString of the data object returns.
            String data = message.getData().toString();
            // A pushAnalytics that is not a PushErrorAnalytics fails here with ClassCastException.
            PushErrorAnalytics analytics = (PushErrorAnalytics) pushAnalytics;
            int variant = analytics.variant;
            // The same version value is sent as "__version" in both branches.
            Integer version = 2;
            // serviceMapper and tracker are untyped here; each branch casts them to the types its
            // variant needs.
            Object serviceMapper = analytics.serviceMapper;
            Object events = analytics.tracker;
            // variant 0 reports the received push to the taxi project, any other to the work project
            switch (variant) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(service, "service");
                        Intrinsics.checkNotNullParameter(data, "data");
                        // If variant is 0 but the tracker is not a ServiceBindings, this cast
                        // throws.
                        ServiceBindings taxiEvents = (ServiceBindings) events;
                        ((DataSource2) serviceMapper).getClass();
                        // Converts the analytics service into the taxi project's own PushService
                        // before it is written as the "service" parameter.
                        PushService eventService = DataSource2.toEventService(service);
                        taxiEvents.getClass();
                        Intrinsics.checkNotNullParameter(eventService, "service");
                        kotlin.jvm.functions.Function2 createEvent = taxiEvents.createEvent;
                        Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                        kotlin.jvm.functions.Function3 addParameter = taxiEvents.addParameter;
                        Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                        kotlin.jvm.functions.Function1 eventConsumer = taxiEvents.eventConsumer;
                        Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                        // The event is created with its name and a null second argument.
                        // Parameters are then added in a fixed order, and only then is it handed
                        // to eventConsumer.
                        Object event = createEvent.invoke("push.received", null);
                        addParameter.invoke(event, "__project", "jumptaxi.application.push");
                        addParameter.invoke(event, "data", data);
                        addParameter.invoke(event, "service", eventService.getValue$jumptaxi_application_push());
                        addParameter.invoke(event, "__version", version);
                        addParameter.invoke(event, "__codegen_version", "0.0.2");
                        // The event leaves the tracker only here, after all five parameters are
                        // set.
                        eventConsumer.invoke(event);
                        break;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(service, "service");
                        Intrinsics.checkNotNullParameter(data, "data");
                        // For any nonzero variant, the tracker must be a PushEventTracker,
                        // otherwise this cast throws.
                        PushEventTracker workEvents = (PushEventTracker) events;
                        ((MenuTypeMapper) serviceMapper).getClass();
                        // In this branch the mapper is a MenuTypeMapper, and it yields the work
                        // project's PushService.
                        ru.tinkoff.statist.events.selvotec.application.push.PushService eventService = ((MenuTypeMapper) serviceMapper).toWorkPushService(service);
                        workEvents.getClass();
                        Intrinsics.checkNotNullParameter(eventService, "service");
                        kotlin.jvm.functions.Function2 createEvent = workEvents.createEvent;
                        Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                        kotlin.jvm.functions.Function3 addParameter = workEvents.addParameter;
                        Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                        kotlin.jvm.functions.Function1 eventConsumer = workEvents.eventConsumer;
                        Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                        // Same order as the other branch: create, add "__project", "data",
                        // "service", "__version" and "__codegen_version", then consume.
                        Object event = createEvent.invoke("push.received", null);
                        addParameter.invoke(event, "__project", "selvotec.application.push");
                        addParameter.invoke(event, "data", data);
                        addParameter.invoke(event, "service", eventService.getValue$selvotec_application_push());
                        addParameter.invoke(event, "__version", version);
                        addParameter.invoke(event, "__codegen_version", "0.0.2");
                        eventConsumer.invoke(event);
                        break;
                    }
            }
        }

        // Handlers run for every message, in the set's iteration order. An exception from one
        // handler stops the loop, so later handlers never see the message.
        Iterator iterator = pushMessageHandlers.iterator();
        while (iterator.hasNext()) {
            ((MessageHandler) iterator.next()).handle(message);
        }
    }
}
