package app.toggle.cache;

import toggles.remote.PaymentViewModel;
import toggles.remote.TextGroupState;
import toggles.remote.ToggleContext;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import builders.CoroutineBuilders;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * Stores the features in SharedPreferences.
 *
 */
public final class SharedPrefsToggleStore
implements ToggleStore {

    /** The GSON instance used to read and write JSON to the prefs. */
    public final j_2 gson;

    /**
     * The SharedPreferences holding the cached data.
     */
    public final SharedPreferences prefs;

    /**
     * @param context the context used to access the SharedPrefs instance.
     * @param gson    the GSON instance used for the stored JSON.
     */
    public SharedPrefsToggleStore(Context context, j_2 gson) {
        this.gson = gson;
        // Mode 0 is Context.MODE_PRIVATE. All keys share the "toggle_cache" file.
        prefs = context.getSharedPreferences("toggle_cache", 0);
    }

    @Override
    public final Object getContext(ToggleContext continuation) {
        // The lambdas get a null continuation because withContext supplies the completion through
        // create().
        return CoroutineBuilders.withContext(continuation,
                Dispatchers.getIO(), new ReadContextKey(this, null));
    }

    @Override
    public final Object getCreateDate(ContinuationImpl continuation) {
        return CoroutineBuilders.withContext(
                continuation, Dispatchers.getIO(),
                new ReadCreateDate(this, null));
    }

    @Override
    public final Object getFeatures(PaymentViewModel continuation) {
        return CoroutineBuilders.withContext(
                continuation, Dispatchers.getIO(),
                new ReadFeatures(this, null));
    }

    @Override
    public final Object save(
            List features, Date createDate, String contextKey,
            TextGroupState continuation) {
        Object wrote = CoroutineBuilders.withContext(continuation, Dispatchers.getIO(),
                new WriteFeatures(
                        contextKey, createDate, features,
                        null, this));
        // A suspended write returns the COROUTINE_SUSPENDED marker so the caller suspends; any
        // finished result is reported as Unit.
        return wrote != CoroutineSingletons.COROUTINE_SUSPENDED
                ? Unit.INSTANCE
                : wrote;
    }
}
