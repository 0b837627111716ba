/*
 * Maps a key name to its public and secret key files under a keys folder in the app's files
 * directory, and on construction launches the folder's creation on an IO-dispatched supervisor
 * scope.
 */
package app.crypto.keys;

import android.content.Context;

import utils.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;


import java.io.File;

import contractor.ContractorInfoMapper;

import app.mapping.PushSdkAdapter;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;
import kotlinx.coroutines.Dispatchers;


public final class KeyFileStorage {

    public final Context context;
    public final PushSdkAdapter appScope;
    public final ContractorInfoMapper prefs;

    /**
     * The folder is created asynchronously, so it may not exist yet when the constructor returns;
     * only applicationContext is null-checked.
     */
    public KeyFileStorage(Context applicationContext, PushSdkAdapter appScope, ContractorInfoMapper prefs) {
        AppUtilsKt.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        this.appScope = appScope;
        this.prefs = prefs;
        // Creates the "keys" directory in the background
        CollectionsKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), null, null, new CreateKeysDirCoroutine(this, null), 3);
    }

    /**
     * The path is filesDir/keys/ plus a name built from the public_ prefix, the key name and the
     * .key suffix; nothing is created on disk.
     */
    public final File publicKeyFile(String keyName) {
        String keyFileName = TextHelpers.joinThree("public_", keyName, ".key");
        return new File(new File(this.context.getFilesDir(), "keys"), keyFileName);
    }

    public final File secretKeyFile(String keyName) {
        String keyFileName = TextHelpers.joinThree("secret_", keyName, ".key");
        return new File(new File(this.context.getFilesDir(), "keys"), keyFileName);
    }
}
