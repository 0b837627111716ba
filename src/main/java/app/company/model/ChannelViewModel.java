package app.company.model;

import androidx.lifecycle.ViewModel;

import cj.EventFlow;
import cj.EventFlows;

import q5.CollectionsKt;

import errors.AddressEffect;

public abstract class ChannelViewModel extends ViewModel {
    public final EventFlow channel = EventFlows.create(0, null, 7);

    /**
     * Sending runs in a launched coroutine, so callers need not be suspending.
     */
    public final void sendEvent(AddressEffect event) {
        CollectionsKt.launch(com.bumptech.glide.c_2.E(this), null, null, new SendEventLambda(this, event, null), 3);
    }
}
