package analytics2;

import listener.ListenerCallback;

import mj.MenuTypeMapper;

import receiver.ReceiverCallback;

import app.utils.DataUtils;

public final class DualSourceHolder implements AnalyticsSource {
    // 1 when built from a listener callback, 0 when built from a receiver callback
    public final int kind;
    public final Object callback;
    /**
     * The handler is paired with the callback: a MenuTypeMapper goes with a listener, and a
     * DataUtils goes with a receiver. Check kind before casting either one.
     */
    public final Object handler;

    public DualSourceHolder(ListenerCallback callback, MenuTypeMapper handler) {
        this.kind = 1;
        this.callback = callback;
        this.handler = handler;
    }

    public DualSourceHolder(ReceiverCallback callback, DataUtils handler) {
        this.kind = 0;
        this.callback = callback;
        this.handler = handler;
    }
}
