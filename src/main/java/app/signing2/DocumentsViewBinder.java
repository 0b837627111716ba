/*
 * Reducer lambda over the documents state. Kind 0 takes a reduce context and returns its state
 * with loading marked LOADED; other kinds return their argument unchanged.
 */
package app.signing2;


import androidx.annotation.NonNull;

import app.context.SimpleContext;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

public final class DocumentsViewBinder extends Lambda implements Function1 {
    /**
     * Shared kind-0 reducer, so callers need not allocate one for each use.
     */
    public static final DocumentsViewBinder INSTANCE = new DocumentsViewBinder(0);

    public final int kind;

    public DocumentsViewBinder(int kind) {
        super(1);
        this.kind = kind;
    }

    @NonNull
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SimpleContext $this$reduce = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 11 keeps items, title and empty hint and replaces only the loading state;
                // the cast fails if the context holds another state type.
                return DocumentsState.copy((DocumentsState) $this$reduce.state, null, LoadingState.LOADED, false, 11);
            }
            // The default kind (the view binding of another version's documents layout), which
            // nothing constructs, stands in ExternalDocumentsViewBinder.
            default:
                return obj;
        }
    }
}
