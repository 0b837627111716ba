package utils;

import android.view.View;
import java.util.List;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.collections.ArraysKt;

/** Short name of shared helpers: kotlinx.coroutines' launch, and the release of a fragment's view. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** launch(scope, context, start, block); bit 1 of defaults leaves the context empty, bit 2 starts at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return q5.CollectionsKt.launch(scope, context, start, block, defaults);
    }

    /**
     * Releases a destroyed view's lists: each RecyclerView under it lets go of its adapter, so that
     * the adapter (which the fragment may keep) no longer holds the old views.
     */
    public static void cleanUpView(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                cleanUpView(group.getChildAt(i));
            }
        }
    }
}
