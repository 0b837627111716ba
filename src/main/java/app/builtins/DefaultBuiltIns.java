package app.builtins;

import app.storage.StorageManager;

public final class DefaultBuiltIns extends SyncWorker {
    public static final DefaultBuiltIns INSTANCE;

    static {
        // createBuiltInsModule runs before INSTANCE is assigned.
        DefaultBuiltIns builtIns = new DefaultBuiltIns(new StorageManager("DefaultBuiltIns"));
        builtIns.createBuiltInsModule(false);
        INSTANCE = builtIns;
    }

    public DefaultBuiltIns(StorageManager storageManager) {
        super(storageManager);
    }

}
