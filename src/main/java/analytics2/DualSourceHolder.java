package analytics2;

import listener.ListenerCallback;

import mapping.Mapper;

import menu.MenuTypeMapper;

import receiver.ReceiverCallback;

import source.SourceMapper;

public final class DualSourceHolder implements AnalyticsSource {
    // 1 when built from a listener callback, 0 when built from a receiver callback
    public final int kind;
    public final Object callback;
    /**
     * The handler is paired with the callback: a MenuTypeMapper goes with a listener, and a
     * SourceMapper goes with a receiver. Check kind before casting either one.
     */
    public final Mapper handler;

    public DualSourceHolder(ListenerCallback callback, MenuTypeMapper handler) {
        this.kind = 1;
        this.callback = callback;
        this.handler = handler;
    }

    public DualSourceHolder(ReceiverCallback callback, SourceMapper handler) {
        this.kind = 0;
        this.callback = callback;
        this.handler = handler;
    }
}
