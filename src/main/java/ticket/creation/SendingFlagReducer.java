/*
 * A one-argument reducer that changes only the isSending flag of a TicketCreationState, read from
 * SimpleContext.state. It has two shared instances: sendingStarted (variant 0) sets the flag to
 * true, and sendingFinished (variant 1, or any other value) sets it to false.
 */
package ticket.creation;

import app.support.AppUtilsKt;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class SendingFlagReducer extends Lambda implements UnaryFunction {
    public static final SendingFlagReducer sendingFinished = new SendingFlagReducer(1);
    public static final SendingFlagReducer sendingStarted = new SendingFlagReducer(0);
    public final int variant;

    public SendingFlagReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    public final TicketCreationState reduceSending(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 is 1+2+4, so topic, message and attachments are kept from the old state.
                // Bit 8 is clear, so the isSending argument given here is applied.
                return TicketCreationState.copy((TicketCreationState) simpleContext.state, null, null, null, true, 7);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketCreationState.copy((TicketCreationState) simpleContext.state, null, null, null, false, 7);
        }
    }

    /**
     * Both branches call reduceSending, which reads the variant itself.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduceSending((SimpleContext) obj);
            default:
                return reduceSending((SimpleContext) obj);
        }
    }
}
