/*
 * Sends one error event to a ChannelViewModel when invoked. The action number fixed at
 * construction decides which one. invoke always hands over to dispatch and returns Unit. In
 * dispatch, actions 0, 4, 8, 12, 16, 20, 24 and 28 send ServerErrorOccurred; 1, 2, 5, 6, 9, 10,
 * 13, 14, 17, 18, 21, 22, 25 and 26 send UnknownErrorOccurred, and so does any number not listed.
 */
package app.feature.info;

import kotlin.Unit;
import app.company.model.ChannelViewModel;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

public final class ActionDispatcher extends Lambda implements NullaryFunction {
    /**
     * Final and any int is accepted; the constructor does no range check, and unknown numbers fall
     * to the default branches.
     */
    public final int action;
    public final ChannelViewModel target;

    /**
     * Every listed case and the default do the same call, so the event depends only on dispatch
     * and the result is always Unit.
     */
    public Object invoke() {
        Unit dispatchedUnit = Unit.INSTANCE;
        switch (this.action) {
            case 0: { this.dispatch(); return dispatchedUnit; }
            case 1: { this.dispatch(); return dispatchedUnit; }
            case 2: {this.dispatch(); return dispatchedUnit; }
            case 4: {this.dispatch(); return dispatchedUnit; }
            case 5: {this.dispatch(); return dispatchedUnit; }
            case 6: {this.dispatch(); return dispatchedUnit; }
            case 8: {this.dispatch(); return dispatchedUnit; }
            case 9: {this.dispatch(); return dispatchedUnit; }
            case 10: {this.dispatch(); return dispatchedUnit; }
            case 12: {this.dispatch(); return dispatchedUnit; }
            case 13: {this.dispatch(); return dispatchedUnit; }
            case 14: {this.dispatch(); return dispatchedUnit; }
            case 16: {this.dispatch(); return dispatchedUnit; }
            case 17: {this.dispatch(); return dispatchedUnit; }
            case 18: {this.dispatch(); return dispatchedUnit; }
            case 20: {this.dispatch(); return dispatchedUnit; }
            case 21: {this.dispatch(); return dispatchedUnit; }
            case 22: {this.dispatch(); return dispatchedUnit; }
            case 24: {this.dispatch(); return dispatchedUnit; }
            case 25: {this.dispatch(); return dispatchedUnit; }
            case 26: {this.dispatch(); return dispatchedUnit; }
            case 28: {this.dispatch(); return dispatchedUnit; }
            // The default branch has no return of its own and falls out of the switch to the
            // return below.
            default: {this.dispatch(); }
        }
        // Reached only from the default branch; it returns the same Unit as the listed cases.
        return dispatchedUnit;
    }

    public final void dispatch() {
        ChannelViewModel viewEvent;
        Object pojoEvent;
        // Both singletons are read before the switch, so each branch only chooses between them.
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;

        // Example traces: action 12 hits case 12 and sends ServerErrorOccurred; action 13 sends
        // UnknownErrorOccurred; action 3 and action 32 hit default and send UnknownErrorOccurred,
        // even though 32 is a multiple of four.
        switch (this.action) {
            // Server error group: 0 and every fourth number up to 28.
            case 0: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            // The two numbers after each multiple of four, here 1 and 2, send the unknown error.
            case 1: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 2: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 4: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 5: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 6: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 8: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 9: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 10: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 12: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 13: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 14: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 16: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 17: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 18: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 20: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 21: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 22: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 24: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 25: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 26: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            case 28: {
                viewEvent = this.target;
                pojoEvent = serverError;
                viewEvent.sendEvent(pojoEvent);
                return;
            }
            // Covers 3, 7, 11, 15, 19, 23 and 27, every negative number and every number above 28,
            // all sending UnknownErrorOccurred.
            default: {
                viewEvent = this.target;
                pojoEvent = unknownError;
                viewEvent.sendEvent(pojoEvent);
            }
        }
    }

    /**
     * Arity 0 for the Lambda base, since invoke takes no arguments.
     */
    public ActionDispatcher(ChannelViewModel channelViewModel, int i) {
        super(0);
        this.action = i;
        this.target = channelViewModel;
    }
}
