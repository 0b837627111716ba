/*
 * ViewModel for e-mail input. It builds the initial input state from the EMAIL_ARG entry of
 * savedState and exposes the result of c under "VIEW_STATE" as stateFlow, while viewState carries
 * one-time events for the field.
 */
package app.email;

import app.support.AppUtilsKt;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.n1_2;

import events.OneTimeEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.MutableStateFlowFactory;
import kotlinx.coroutines.flow.StateFlow;

import inputstate.EmailInputState;
import inputstate.EmailValidator;
import inputstate.OneTimeEventState;

public final class EmailInputViewModel extends n1_2 {
    public final f1_2 savedState;
    public final StateFlow stateFlow;
    public final MutableStateFlow viewState;

    public EmailInputViewModel(f1_2 savedState) {
        String email;
        AppUtilsKt.checkNotNullParameter(savedState, "state");
        this.savedState = savedState;
        // All three event slots start null, so no one-time action is pending at creation.
        this.viewState = MutableStateFlowFactory.create(new OneTimeEventState((OneTimeEvent) null, (OneTimeEvent) null, (OneTimeEvent) null));
        String emailArg = (String) savedState.b("EMAIL_ARG");
        String emailToCheck = "";
        if (emailArg == null) {
            email = "";
        } else {
            email = emailArg;
        }
        // The argument is read again for the validity check; a missing value gives an empty
        // e-mail, whose validity EmailValidator decides.
        String emailArgForCheck = (String) savedState.b("EMAIL_ARG");
        if (emailArgForCheck != null) {
            emailToCheck = emailArgForCheck;
        }
        this.stateFlow = savedState.c(new EmailInputState(EmailValidator.isValid(emailToCheck), email, false, 0, false), "VIEW_STATE");
    }

    /**
     * Each call puts a new TRUE event in the first slot, so the action can fire again after an
     * earlier event was consumed.
     */
    public final void highlightError() {
        MutableStateFlow state = this.viewState;
        state.setValue(OneTimeEventState.copy$default((OneTimeEventState) state.getValue(), new OneTimeEvent(Boolean.TRUE), (OneTimeEvent) null, (OneTimeEvent) null, 6));
    }
}
