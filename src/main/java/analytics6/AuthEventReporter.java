/*
 * Records analytics events for authorization screens (an OTP code entered, a PIN confirmed or
 * typed, and the answer to a logout question) through one of two event kits. The kit is picked by
 * the constructor and stored as an untyped source, together with a variant number that says how to
 * cast it back. Every log method follows the same steps: it takes the kit's createEvent,
 * addParameter and eventConsumer functions, builds the named event, adds a project tag chosen by
 * variant, the method's flag, "__version" 2 and "__codegen_version", and only then passes the
 * event to the consumer.
 */
package analytics6;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import eventkit.jobs.JobEventKit;
import eventkit.rides.RideEventKit;

public final class AuthEventReporter implements AuthorizationAnalytics {

    /**
     * 0 when built from a RideEventKit and 1 when built from a JobEventKit; the log methods test
     * only for 0, so any other value takes the JobEventKit path.
     */
    public final int variant;
    /**
     * Held as Object, so each log method must cast it to the kit type that matches variant; both
     * fields are final and only the constructors set them, which keeps that pairing intact.
     */
    public final Object source;

    public AuthEventReporter(JobEventKit eventKit) {
        this.variant = 1;
        this.source = eventKit;
    }

    public AuthEventReporter(RideEventKit eventKit) {
        this.variant = 0;
        this.source = eventKit;
    }

    /**
     * Sends "phone.otp.codeEntered" with isCorrect; the switch chooses the kit type and the
     * project tag, and the events from the two kits differ only in that tag.
     */
    public void logOtpCodeEntered(boolean isCorrect) {
        // Boxed once so the same Integer is passed as the "__version" parameter, which is 2 here.
        Integer version = 2;
        int variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    RideEventKit eventKit = (RideEventKit) source;
                    BinaryFunction createEvent = eventKit.createEvent;
                    // All three kit functions are checked with checkNotNullParameter before
                    // createEvent runs, so those checks come ahead of any event being built.
                    AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                    TernaryFunction addParameter = eventKit.addParameter;
                    AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                    UnaryFunction eventConsumer = eventKit.eventConsumer;
                    AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                    // The second argument to createEvent is always null in this class; only the
                    // event name changes between methods.
                    Object event = createEvent.invoke("phone.otp.codeEntered", null);
                    addParameter.apply(event, "__project", "acmerides.feature.authorization");
                    addParameter.apply(event, "isCorrect", isCorrect);
                    addParameter.apply(event, "__version", version);
                    addParameter.apply(event, "__codegen_version", "0.0.1");
                    // The consumer is called last, so it gets the event with all four parameters
                    // already added.
                    eventConsumer.invoke(event);
                    return;
                }
            // Handles variant 1 from the JobEventKit constructor, and any non-zero value; the cast
            // fails with ClassCastException if source is not a JobEventKit.
            default:
                {
                    JobEventKit eventKit = (JobEventKit) source;
                    BinaryFunction createEvent = eventKit.createEvent;
                    AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                    TernaryFunction addParameter = eventKit.addParameter;
                    AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                    UnaryFunction eventConsumer = eventKit.eventConsumer;
                    AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                    Object event = createEvent.invoke("phone.otp.codeEntered", null);
                    addParameter.apply(event, "__project", "acmejobs.feature.authorization");
                    addParameter.apply(event, "isCorrect", isCorrect);
                    addParameter.apply(event, "__version", version);
                    addParameter.apply(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    return;
                }
        }
    }

    /**
     * Same steps as logOtpCodeEntered, with the event name "pin.confirmation.codeEntered" and the
     * same isCorrect, version and project parameters.
     */
    public void logPinConfirmationCodeEntered(boolean isCorrect) {
        Integer version = 2;
        int variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    RideEventKit eventKit = (RideEventKit) source;
                    BinaryFunction createEvent = eventKit.createEvent;
                    AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                    TernaryFunction addParameter = eventKit.addParameter;
                    AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                    UnaryFunction eventConsumer = eventKit.eventConsumer;
                    AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                    Object event = createEvent.invoke("pin.confirmation.codeEntered", null);
                    addParameter.apply(event, "__project", "acmerides.feature.authorization");
                    addParameter.apply(event, "isCorrect", isCorrect);
                    addParameter.apply(event, "__version", version);
                    addParameter.apply(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    return;
                }
            default:
                {
                    JobEventKit eventKit = (JobEventKit) source;
                    BinaryFunction createEvent = eventKit.createEvent;
                    AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                    TernaryFunction addParameter = eventKit.addParameter;
                    AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                    UnaryFunction eventConsumer = eventKit.eventConsumer;
                    AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                    Object event = createEvent.invoke("pin.confirmation.codeEntered", null);
                    addParameter.apply(event, "__project", "acmejobs.feature.authorization");
                    addParameter.apply(event, "isCorrect", isCorrect);
                    addParameter.apply(event, "__version", version);
                    addParameter.apply(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    return;
                }
        }
    }

    /**
     * Same steps again for "pin.input.codeEntered"; a new event of this kind would copy this
     * block, changing only the name and the flag parameter.
     */
    public void logPinInputCodeEntered(boolean isCorrect) {
        Integer version = 2;
        int variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    RideEventKit eventKit = (RideEventKit) source;
                    BinaryFunction createEvent = eventKit.createEvent;
                    AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                    TernaryFunction addParameter = eventKit.addParameter;
                    AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                    UnaryFunction eventConsumer = eventKit.eventConsumer;
                    AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                    Object event = createEvent.invoke("pin.input.codeEntered", null);
                    addParameter.apply(event, "__project", "acmerides.feature.authorization");
                    addParameter.apply(event, "isCorrect", isCorrect);
                    addParameter.apply(event, "__version", version);
                    addParameter.apply(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    return;
                }
            default:
                {
                    JobEventKit eventKit = (JobEventKit) source;
                    BinaryFunction createEvent = eventKit.createEvent;
                    AppUtilsKt.checkNotNullParameter(createEvent, "createEvent");
                    TernaryFunction addParameter = eventKit.addParameter;
                    AppUtilsKt.checkNotNullParameter(addParameter, "addParameter");
                    UnaryFunction eventConsumer = eventKit.eventConsumer;
                    AppUtilsKt.checkNotNullParameter(eventConsumer, "eventConsumer");
                    Object event = createEvent.invoke("pin.input.codeEntered", null);
                    addParameter.apply(event, "__project", "acmejobs.feature.authorization");
                    addParameter.apply(event, "isCorrect", isCorrect);
                    addParameter.apply(event, "__version", version);
                    addParameter.apply(event, "__codegen_version", "0.0.1");
                    eventConsumer.invoke(event);
                    return;
                }
        }
    }

    /** "pin.input.logout.confirmationTap" with isConfirmed: the answer to the PIN screen's logout question. */
    public void logPinInputLogoutConfirmationTap(boolean isConfirmed) {
        // Picks each kit function with a ternary on variant instead of a switch and skips the
        // checkNotNullParameter calls made by the other methods; variant 0 still means
        // RideEventKit and any other value means JobEventKit.
        BinaryFunction createEvent = variant == 0 ? ((RideEventKit) source).createEvent : ((JobEventKit) source).createEvent;
        TernaryFunction addParameter = variant == 0 ? ((RideEventKit) source).addParameter : ((JobEventKit) source).addParameter;
        UnaryFunction eventConsumer = variant == 0 ? ((RideEventKit) source).eventConsumer : ((JobEventKit) source).eventConsumer;
        Object event = createEvent.invoke("pin.input.logout.confirmationTap", null);
        addParameter.apply(event, "__project", variant == 0 ? "acmerides.feature.authorization" : "acmejobs.feature.authorization");
        addParameter.apply(event, "isConfirmed", isConfirmed);
        // The literal 2 is autoboxed, so the version matches the Integer used by the other
        // methods.
        addParameter.apply(event, "__version", 2);
        addParameter.apply(event, "__codegen_version", "0.0.1");
        eventConsumer.invoke(event);
    }
}
