/*
 * Coroutine body that SharedPrefsToggleStore.getFeatures runs on the IO dispatcher to rebuild the
 * toggle list from the text under features_key. It passes that text and a List-of-ToggleState type
 * to the store's j_2 object. The result is returned only if it is a List.
 */
package app.toggle.cache;

import toggles.remote.ToggleState;

import com.google.gson.j_2;

import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import typeinfo.TypeDescriptor;
import kotlin.ResultKt;

public final class ReadFeatures extends SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SharedPrefsToggleStore store;

    public ReadFeatures(SharedPrefsToggleStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ReadFeatures(store, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadFeatures) create(
                (CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value.
        ResultKt.throwOnFailure(result);
        SharedPrefsToggleStore store = this.store;
        String json = store.prefs.getString("features_key", null);
        // When nothing is stored, the result is null, matching an in-memory store whose list is
        // null.
        if (json == null) {
            return null;
        }

        // The type descriptor is built as a List of ToggleState and tells gson what to parse.
        TypeDescriptor elementType = TypeDescriptor.of(ToggleState.class);
        j_2 gson = store.gson;
        // The reader wraps the stored text. The descriptor wraps the parameterized type from
        // listOf, so the element type ToggleState is passed along and not just the raw List.
        Object features = gson.d(new StringReader(json), new TypeDescriptor(listOf(elementType.type)));
        // Any non-List result, null included, becomes null; the elements of the list are not
        // checked here.
        return features instanceof List ? (List) features : null;
    }

    /**
     * Builds a minimal ParameterizedType for a List of the given element type, with no owner type,
     * for use wherever a java.lang.reflect.Type is expected.
     */
    private static Type listOf(final Type element) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] {element};
            }

            @Override
            public Type getRawType() {
                return List.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
