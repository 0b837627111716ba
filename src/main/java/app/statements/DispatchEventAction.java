/*
 * Sends one of two singleton error events to a view model when invoked with no arguments, picking
 * the event by the kind code fixed at construction. Only kinds 0, 4, 8, 12, 16, 20, 24 and 28 send
 * ServerErrorOccurred. Every other kind sends UnknownErrorOccurred, whether through an explicit
 * case (1, 2, 5, 6, and so on) or through the default branch (3, 7, 31, negatives). Every branch
 * ends by returning Unit.INSTANCE.
 */
package app.statements;

import app.company.model.ChannelViewModel;
import app.function.NullaryFunction;

import kotlin.Unit;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.jvm.internal.Lambda;

/**
 * Each instance serves one fixed kind, so the same class can serve many call sites, each with its
 * own code.
 */
public final class DispatchEventAction extends Lambda implements NullaryFunction  {
    public final int kind;
    /**
     * Every branch sends its event here, and the cast in each branch always succeeds because the
     * field already has this type.
     */
    public final ChannelViewModel sink;

    public DispatchEventAction(ChannelViewModel sink, int kind) {
        // An arity of 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.sink = sink;

    }

    @Override
    public final Unit invoke() {
        // Kinds equal to 0 modulo 4, up to 28, go to the server error. For example, kind 20 gives
        // the server error, while kind 21, 22 or 23 gives the unknown error.
        switch (kind) {
            case 0: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            // Kind 1 has its own case but behaves exactly like the default branch.
            case 1: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            // Kind 2 also sends the unknown event. It is listed apart from kind 1 but acts the
            // same.
            case 2: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // Kind 4 is 1 × 4, so it follows the same server-error path as kind 0.
            case 4: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 5: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 6: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // Kind 8 is the next multiple of 4 and sends the server error again.
            case 8: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 9: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 10: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // Kind 12 is 3 × 4 and sends the server error.
            case 12: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 13: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 14: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // Kind 16 is 4 × 4 and sends the server error.
            case 16: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 17: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 18: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            case 20: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 21: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 22: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // Kind 24 is 6 × 4 and sends the server error.
            case 24: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 25: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 26: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // 28 is the highest kind that gives the server error; kind 32 would fall to the
            // default branch.
            case 28: {
                final Object inv = ServerErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            case 29: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }

            // Kind 30 is the last explicit case; it sends the unknown event.
            case 30: {
                final Object obj2 = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(obj2);
                return Unit.INSTANCE;
            }

            // Catches every kind not listed, such as 3, 11, 27 or 31, and sends the unknown event.
            default: {
                final Object inv = UnknownErrorOccurred.INSTANCE;
                final Object newVal = this.sink;
                ((ChannelViewModel)newVal).sendEvent(inv);
                return Unit.INSTANCE;
            }
        }
    }

}
