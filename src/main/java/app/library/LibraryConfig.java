/*
 * Builds the per-library components from a library package name. It looks up that library's
 * manifest, copies its token, app name and build id into a LibraryInfo, then creates the cache,
 * fetcher, logger and a clock state that the sampler is built on. Every field is final and set
 * once in the constructor, so construction either completes or throws. A manifest must be found,
 * because the token comes only from it.
 */
package app.library;

import app.defaults.EmptyValue;
import app.fetch.LibraryFetcher;
import app.logging.LibraryLogger;
import app.lookup.ManifestLookup;
import app.manifest.LibraryManifest;
import app.shutdown.ShutdownParser;
import app.state.ShutdownState;
import app.support.AppUtilsKt;
import app.support.LibraryInfo;

import android.content.Context;
import android.util.Log;

public final class LibraryConfig {
    public final Context appContext;
    public final ShutdownParser sampler;
    public final FinalStorePair config;
    public final ConcurrentStore cache;
    public final LibraryInfo info;
    public final String appToken;
    public final LibraryLogger logger;
    public final String packageName;
    public final LibraryFetcher fetcher;
    public final ShutdownState clock;

    public LibraryConfig(Context context, String packageName, FinalStorePair config) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        AppUtilsKt.checkNotNullParameter(packageName, "libraryPackageName");
        this.packageName = packageName;
        this.config = config;
        // Stores the application context rather than the one passed in, though the fetcher below
        // still receives the original context.
        Context appContext = context.getApplicationContext();
        AppUtilsKt.requireNotNullNamed(appContext, "context.applicationContext");
        this.appContext = appContext;
        String name = packageName;
        LibraryManifest manifest = null;
        // A lookup failure is only logged; manifest stays null and the check below handles it.
        try {
            manifest = ManifestLookup.forLibrary(name);
        } catch (Exception e) {
            Log.e("Tracer", "Could not find manifest for library " + this.packageName);
        }
        // Without a manifest there is no token, so construction stops with IllegalStateException.
        if (manifest == null) {
            throw new IllegalStateException(("Please provide libToken in constructor or use newer plugin for " + this.packageName).toString());
        }
        String token = manifest.appToken();
        AppUtilsKt.requireNotNullNamed(token, "{\n            // manifes\u2026fest.appToken()\n        }");
        this.appToken = token;
        String libraryPackageName = this.packageName;
        String appName = manifest.appName();
        // A manifest without an app name is recorded as NA, while the build id is stored exactly
        // as returned, null included.
        if (appName == null) {
            appName = "NA";
        }
        String buildId = manifest.buildId();
        AppUtilsKt.checkNotNullParameter(libraryPackageName, "packageName");
        LibraryInfo info = new LibraryInfo();
        info.packageName = libraryPackageName;
        info.appName = appName;
        info.buildId = buildId;
        this.info = info;
        this.cache = new ConcurrentStore();
        String packageName2 = this.info.packageName;
        // Dereferences config, so a null pair fails here with NullPointerException before the
        // fetcher is created.
        config.getClass();
        this.fetcher = new LibraryFetcher(context, packageName2);
        String loggerPackageName = this.info.packageName;
        this.logger = new LibraryLogger(loggerPackageName);
        AppUtilsKt.checkNotNullParameter(this.info.packageName, "libraryPackageName");
        ShutdownState state = new ShutdownState();
        // The clock starts at Long.MIN_VALUE with empty values, and the sampler is built after it
        // because its constructor takes this state.
        state.lastTimestamp = Long.MIN_VALUE;
        state.values = EmptyValue.INSTANCE;
        this.clock = state;
        this.sampler = new ShutdownParser(this.clock);
    }
}
