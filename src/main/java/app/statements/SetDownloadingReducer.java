/*
 * Reducer with two shared instances: STARTED (kind 0) sets isDownloading to true, and every other
 * kind sets it to false. In both cases the attachments of the state read from the context are
 * kept.
 */
package app.statements;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class SetDownloadingReducer extends Lambda implements UnaryFunction  {
    public static final SetDownloadingReducer STARTED  = new SetDownloadingReducer(0);
    public static final SetDownloadingReducer FINISHED = new SetDownloadingReducer(1);
    public final int kind;

    public SetDownloadingReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final StatementAttachmentsState reduce(final SimpleContext context) {
        switch (kind) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                // context.state is cast to StatementAttachmentsState, so a context holding any
                // other state type fails with ClassCastException.
                return StatementAttachmentsState.withDownloading((StatementAttachmentsState) context.state, true);

            }

            // This branch handles FINISHED and any other kind besides 0.
            default: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return StatementAttachmentsState.withDownloading((StatementAttachmentsState) context.state, false);
            }
        }
    }

    @Override
    public final Object invoke(final Object context) {
        // The untyped argument is cast to SimpleContext, which fails for any other type.
        return reduce((SimpleContext) context);
    }
}
