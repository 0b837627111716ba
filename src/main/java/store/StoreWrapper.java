package store;

import app.dispatch3.DispatchConfig;

import storeconfig.StoreConfig;

/**
 * Holds one of the two events kits that tags 12 and 13 of ServiceFactory build; kind records
 * which constructor ran: 0 for a StoreConfig, 1 for a DispatchConfig.
 */
public final class StoreWrapper {
    public final int kind;
    public final Object config;

    public StoreWrapper(StoreConfig config) {
        this.kind = 0;
        this.config = config;
    }

    public StoreWrapper(DispatchConfig config) {
        this.kind = 1;
        this.config = config;
    }
}
