package q5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Short name of shared helpers: kotlinx.coroutines' launch with its defaults; hiding a view's keyboard. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** launch(scope, context, start, block); bit 1 of defaults leaves the context empty, bit 2 starts at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return m_2.j0(scope, context, start, block, defaults);
    }

    /** Hides the soft keyboard of the view's window (app.keyboard's hideKeyboard). */
    public static void hideKeyboard(android.view.View view) {
        app.keyboard.KeyboardKt.hideKeyboard(view);
    }
}
