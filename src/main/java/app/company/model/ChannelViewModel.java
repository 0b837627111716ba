package app.company.model;

import androidx.lifecycle.ViewModel;

import cj.EventFlow;
import cj.EventFlows;

import q5.CollectionsKt;

import errors.AddressEffect;
import errors.SessionExpiredOccurred;
import errors.TooManyRequestsOccurred;
import errors.UnknownServerErrorOccurred;
import androidx.lifecycle.ViewModelKt;

public abstract class ChannelViewModel extends ViewModel {
    public final EventFlow channel = EventFlows.create(0, null, 7);

    /**
     * Sending runs in a launched coroutine, so callers need not be suspending.
     */
    public final void sendEvent(AddressEffect event) {
        CollectionsKt.launch(ViewModelKt.getViewModelScope(this), null, null, new SendEventLambda(this, event, null), 3);
    }

    /** Shows an error: the screen takes it as one of the effects that it shows once. */
    public final void showError(AddressEffect error) {
        sendEvent(error);
    }

    /** The server ended the session. */
    public final void onSessionExpired() {
        sendEvent(SessionExpiredOccurred.INSTANCE);
    }

    /** The server refused the request as too many in a row. */
    public final void onTooManyRequests() {
        sendEvent(TooManyRequestsOccurred.INSTANCE);
    }

    /** The server failed with an error of no known type. */
    public final void onUnknownServerError() {
        sendEvent(UnknownServerErrorOccurred.INSTANCE);
    }
}
