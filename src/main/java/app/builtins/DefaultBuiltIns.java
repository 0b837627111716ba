/*
 * Eagerly created singleton of the Kotlin reflection built-ins, backed by a lock-based storage
 * manager. The static block builds its built-ins module before INSTANCE is assigned.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class DefaultBuiltIns extends KotlinBuiltIns {
    public static final DefaultBuiltIns INSTANCE;

    static {
        DefaultBuiltIns builtIns = new DefaultBuiltIns(new LockBasedStorageManager("DefaultBuiltIns"));
        // The module is created inside class initialization, so any code that reads INSTANCE sees
        // it with the module already in place.
        builtIns.createBuiltInsModule(false);
        INSTANCE = builtIns;
    }

    public DefaultBuiltIns(StorageManager storageManager) {
        super(storageManager);
    }

}
