package q5;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Short name of shared helpers that are kotlin and kotlinx.coroutines functions. */
public final class m_2 {
    private m_2() {
    }

    /**
     * kotlinx's launch with its defaults: bit 1 of defaults leaves the context empty and bit 2
     * starts the block at once (CoroutineStart.DEFAULT).
     */
    public static Job j0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** buildList's end: the builder, made read-only (ListBuilder.build returns itself). */
    public static kotlin.collections.builders.ListBuilder l(kotlin.collections.builders.ListBuilder builder) {
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    /** Whether the fragment context's getContext fix is disabled: no binding sets it, so true. */
    public static boolean h0(android.content.Context context) {
        return true;
    }
}
