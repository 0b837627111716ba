/*
 * Turns a push-token error from the core push module into a "push.error" analytics event in one of
 * two event schemas. reportError null-checks its arguments and maps the service through the stored
 * mapper. It maps the error type with a fixed switch, builds the event with the tracker's
 * createEvent function, adds six parameters with addParameter and passes the finished event to
 * eventConsumer. Apart from the schema types and the __project value, both branches run the same
 * steps in the same order.
 */
package push.analytics;

import app.support.AppUtilsKt;

import androidx.fragment.app.c0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.utils.DataUtils;

import binding.ServiceBindings;

import fg0.PushEventTracker;

import mj.MenuTypeMapper;

import ru.tinkoff.statist.events.jumptaxi.application.push.PushError$ErrorType;
import ru.tinkoff.statist.events.jumptaxi.application.push.PushService;

/**
 * Sends push-token errors as a "push.error" analytics event. The constructor fixes the schema:
 * ServiceBindings with DataUtils sets variant 0 (jumptaxi events), and PushEventTracker with
 * MenuTypeMapper sets variant 1 (selvotec events).
 */
public final class PushErrorAnalytics implements PushAnalytics {
    /**
     * Only the constructors set this, to 0 or 1, and the switch sends every value other than 0 to
     * the default branch.
     */
    public final int variant;
    /**
     * Typed Object because each variant stores a different tracker class; reportError casts it
     * according to variant.
     */
    public final Object tracker;
    public final Object serviceMapper;

    public PushErrorAnalytics(PushEventTracker eventDependencies, MenuTypeMapper mapper) {
        this.variant = 1;
        this.tracker = eventDependencies;
        this.serviceMapper = mapper;
    }

    public PushErrorAnalytics(ServiceBindings eventDependencies, DataUtils mapper) {
        this.variant = 0;
        this.tracker = eventDependencies;
        this.serviceMapper = mapper;
    }

    @Override
    public final void reportError(ru.selvotec.core_push_impl.analytics.PushAnalytics.PushService pushService, ru.selvotec.core_push_impl.analytics.PushAnalytics.ErrorType errorType, String errorText) {
        // Boxed Integer so it can pass through the Object parameters of addParameter; both schemas
        // send version 2.
        Integer version = 2;
        int mode = this.variant;
        Object dataSource2 = this.serviceMapper;
        Object eventDependencies = this.tracker;
        // Variant 1 takes the default branch. The casts below rely on each constructor setting the
        // field types together with the mode.
        switch (mode) {
            case 0: {
                // All three arguments are checked before any mapping, so a null input fails before
                // an event is created.
                AppUtilsKt.checkNotNullParameter(pushService, "service");
                AppUtilsKt.checkNotNullParameter(errorType, "errorType");
                AppUtilsKt.checkNotNullParameter(errorText, "errorText");
                ServiceBindings bindings = (ServiceBindings) eventDependencies;
                ((DataUtils) dataSource2).getClass();
                // Maps the core service value into the taxi schema's PushService.
                PushService eventService = ((DataUtils) dataSource2).toTaxiPushService(pushService);
                PushError$ErrorType pushErrorType;
                // Each of the four core error types maps to the constant of the same name.
                switch (errorType) {
                    case GET_TOKEN_FROM_SDK:
                        pushErrorType = PushError$ErrorType.GET_TOKEN_FROM_SDK;
                        break;
                    case DELETE_TOKEN_FROM_SDK:
                        pushErrorType = PushError$ErrorType.DELETE_TOKEN_FROM_SDK;
                        break;
                    case SEND_TOKEN_TO_SERVER:
                        pushErrorType = PushError$ErrorType.SEND_TOKEN_TO_SERVER;
                        break;
                    case DELETE_TOKEN_FROM_SERVER:
                        pushErrorType = PushError$ErrorType.DELETE_TOKEN_FROM_SERVER;
                        break;
                    default:
                        // An error type without a case here throws instead of sending an event
                        // with a missing type.
                        throw new c0_2(14, 0);
                }
                // getClass() on a null reference throws, so this acts as a null check on the
                // bindings.
                bindings.getClass();
                AppUtilsKt.checkNotNullParameter(eventService, "service");
                AppUtilsKt.checkNotNullParameter(pushErrorType, "errorType");
                Function2 binaryFunction = bindings.createEvent;
                AppUtilsKt.checkNotNullParameter(binaryFunction, "createEvent");
                Function3 ternaryFunction = bindings.addParameter;
                AppUtilsKt.checkNotNullParameter(ternaryFunction, "addParameter");
                Function1 unaryFunction = bindings.eventConsumer;
                AppUtilsKt.checkNotNullParameter(unaryFunction, "eventConsumer");
                // The returned event object is the first argument to every following addParameter
                // call.
                Object event = binaryFunction.invoke("push.error", null);
                // __project tells the two schemas apart. It is the only string literal that
                // differs from the variant 1 branch.
                ternaryFunction.invoke(event, "__project", "jumptaxi.application.push");
                // Service and error type are written through the schema enums' value getters
                // rather than as the enum constants.
                ternaryFunction.invoke(event, "service", eventService.getValue$jumptaxi_application_push());
                ternaryFunction.invoke(event, "errorType", pushErrorType.getValue$jumptaxi_application_push());
                ternaryFunction.invoke(event, "errorText", errorText);
                ternaryFunction.invoke(event, "__version", version);
                ternaryFunction.invoke(event, "__codegen_version", "0.0.2");
                // The consumer runs last, only after all six parameters are added. An exception
                // earlier in the method means no event is delivered.
                unaryFunction.invoke(event);
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(pushService, "service");
                AppUtilsKt.checkNotNullParameter(errorType, "errorType");
                AppUtilsKt.checkNotNullParameter(errorText, "errorText");
                PushEventTracker dependencies = (PushEventTracker) eventDependencies;
                ((MenuTypeMapper) dataSource2).getClass();
                // Maps the core service value into the selvotec schema's PushService.
                ru.tinkoff.statist.events.selvotec.application.push.PushService eventService = ((MenuTypeMapper) dataSource2).toWorkPushService(pushService);
                ru.tinkoff.statist.events.selvotec.application.push.PushError$ErrorType pushErrorType;
                // Same mapping as mode 0, into the selvotec schema's error types. An unlisted
                // constant again throws before any event is built.
                switch (errorType) {
                    case GET_TOKEN_FROM_SDK:
                        pushErrorType = ru.tinkoff.statist.events.selvotec.application.push.PushError$ErrorType.GET_TOKEN_FROM_SDK;
                        break;
                    case DELETE_TOKEN_FROM_SDK:
                        pushErrorType = ru.tinkoff.statist.events.selvotec.application.push.PushError$ErrorType.DELETE_TOKEN_FROM_SDK;
                        break;
                    case SEND_TOKEN_TO_SERVER:
                        pushErrorType = ru.tinkoff.statist.events.selvotec.application.push.PushError$ErrorType.SEND_TOKEN_TO_SERVER;
                        break;
                    case DELETE_TOKEN_FROM_SERVER:
                        pushErrorType = ru.tinkoff.statist.events.selvotec.application.push.PushError$ErrorType.DELETE_TOKEN_FROM_SERVER;
                        break;
                    default:
                        throw new c0_2(14, 0);
                }
                // getClass() on a null reference throws, so this acts as a null check on the
                // tracker.
                dependencies.getClass();
                AppUtilsKt.checkNotNullParameter(eventService, "service");
                AppUtilsKt.checkNotNullParameter(pushErrorType, "errorType");
                Function2 binaryFunction = dependencies.createEvent;
                AppUtilsKt.checkNotNullParameter(binaryFunction, "createEvent");
                Function3 ternaryFunction = dependencies.addParameter;
                AppUtilsKt.checkNotNullParameter(ternaryFunction, "addParameter");
                Function1 unaryFunction = dependencies.eventConsumer;
                AppUtilsKt.checkNotNullParameter(unaryFunction, "eventConsumer");
                Object event = binaryFunction.invoke("push.error", null);
                ternaryFunction.invoke(event, "__project", "selvotec.application.push");
                ternaryFunction.invoke(event, "service", eventService.getValue$selvotec_application_push());
                ternaryFunction.invoke(event, "errorType", pushErrorType.getValue$selvotec_application_push());
                ternaryFunction.invoke(event, "errorText", errorText);
                ternaryFunction.invoke(event, "__version", version);
                ternaryFunction.invoke(event, "__codegen_version", "0.0.2");
                // As in mode 0, the event is delivered only once every parameter is set.
                unaryFunction.invoke(event);
                return;
            }
        }
    }
}
