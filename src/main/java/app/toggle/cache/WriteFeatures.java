/*
 * Coroutine body that SharedPrefsToggleStore.save runs on the IO dispatcher to persist the toggle
 * list, creation date and context key in a single SharedPreferences edit. Toggles are relabelled
 * with the disk-cache source, and the list goes through the store's j_2 object under features_key.
 * The date is kept as epoch milliseconds under create_date_key.
 */
package app.toggle.cache;

import toggles.remote.ToggleState;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.tinkoff.acquiring.sdk.toggles.Source;

import kotlin.Unit;

import kotlin.ResultKt;

public final class WriteFeatures extends SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final List<ToggleState> features;
    public final SharedPrefsToggleStore store;
    public final Date createDate;
    public final String contextKey;

    /**
     * Arguments come in a different order from the fields: context key, date, list, continuation,
     * then store; create keeps the same order when it copies this instance.
     */
    public WriteFeatures(String contextKey, Date createDate, List<ToggleState> features, Continuation continuation, SharedPrefsToggleStore store) {
        super(2, continuation);
        this.features = features;
        this.store = store;
        this.createDate = createDate;
        this.contextKey = contextKey;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new WriteFeatures(contextKey, createDate, features, completion, store);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WriteFeatures) create(
                (CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        // Stays null when no list was given, and that null is what gets passed to i.
        List<ToggleState> features = null;
        if (this.features != null) {
            Iterable<ToggleState> details =
                    this.features;
            // Builds a new list sized to the input, so relabelling does not add to or reorder the
            // caller's list.
            features = new ArrayList<ToggleState>(this.features.size());
            for (ToggleState t : details) {
                ((List<ToggleState>) features).add(ToggleState.withSource(t, Source.CACHE_DISK));
            }
        }

        SharedPreferences.Editor editor = store.prefs.edit();
        editor.putString("features_key", store.gson.i(features));
        // createDate must be non-null here. getTime gives milliseconds since the epoch, which
        // ReadCreateDate turns back into a Date.
        editor.putLong("create_date_key", createDate.getTime());
        String k = contextKey;
        // A null key removes any old entry, so a later read returns null instead of a stale key.
        if (k == null) {
            editor.remove("context_key");
        } else {
            editor.putString("context_key", k);
        }

        // commit writes synchronously before returning; this runs on the IO dispatcher, not on the
        // caller's thread.
        editor.commit();
        return Unit.INSTANCE;
    }
}
