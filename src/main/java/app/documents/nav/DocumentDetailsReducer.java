/*
 * Ten shared reducer objects, one per start or finish of archive download, loading, refresh,
 * rejection update and signing, each turning the DocumentDetailsState held in a SimpleContext into
 * a new state. The kind field picks the branch in reduce, and invoke just forwards its argument
 * there. Each branch copies the current state through DocumentDetailsState.copy$default, changing
 * one boolean and taking every other field from the old state, so the document, profile id and
 * page list survive each update.
 */
package app.documents.nav;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class DocumentDetailsReducer extends Lambda implements UnaryFunction {
    public static final DocumentDetailsReducer ARCHIVE_DOWNLOAD_STARTED = new DocumentDetailsReducer(0);
    public static final DocumentDetailsReducer ARCHIVE_DOWNLOAD_FINISHED = new DocumentDetailsReducer(1);
    public static final DocumentDetailsReducer LOADING_STARTED = new DocumentDetailsReducer(2);
    public static final DocumentDetailsReducer LOADING_FINISHED = new DocumentDetailsReducer(3);
    public static final DocumentDetailsReducer REFRESH_STARTED = new DocumentDetailsReducer(4);
    public static final DocumentDetailsReducer REFRESH_FINISHED = new DocumentDetailsReducer(5);
    public static final DocumentDetailsReducer REJECTION_STARTED = new DocumentDetailsReducer(6);
    public static final DocumentDetailsReducer REJECTION_FINISHED = new DocumentDetailsReducer(7);
    public static final DocumentDetailsReducer SIGNING_STARTED = new DocumentDetailsReducer(8);
    public static final DocumentDetailsReducer SIGNING_FINISHED = new DocumentDetailsReducer(9);
    /**
     * Each constant's number picks its branch in reduce; any value outside 0 to 8, 9 included,
     * takes the default branch, which clears isSigning.
     */
    public final int kind;

    /**
     * super(1) records an arity of one for this function object.
     */
    public DocumentDetailsReducer(int i10) {
        super(1);
        this.kind = i10;
    }

    // The last argument masks out the single flag that each kind sets or clears.
    public final DocumentDetailsState reduce(SimpleContext simpleContext) {
        // Worked example for kind 0: mask 239 is 255 minus 16, so bit 16 is clear and
        // isArchiveDownloading takes the passed true, while bits 1, 64 and 128 stay set and keep
        // signDocument, profileId and pdfImageInfos from the old state; the null, zero and false
        // arguments in kept slots are ignored.
        switch (kind) {
            case 0:
                // The cast below throws ClassCastException if the context holds any other state
                // type.
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, true, false, 0, null, 239);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, 0, null, 239);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 253 clears only bit 2, so only isLoading is replaced; kind 3 passes false
                // in the same slot.
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, true, false, false, false, false, 0, null, 253);
            case 3:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, 0, null, 253);
            case 4:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 247 clears bit 8, replacing only isRefreshing.
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, true, false, false, 0, null, 247);
            case 5:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, 0, null, 247);
            case 6:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 223 clears bit 32, replacing only isUpdatingAfterRejection.
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, true, 0, null, 223);
            case 7:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, 0, null, 223);
            case 8:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 251 clears bit 4, replacing only isSigning; the default branch reuses this
                // mask with false.
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, true, false, false, false, 0, null, 251);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, 0, null, 251);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch makes the same call, so the kind-specific work happens inside reduce; an
        // argument that is not a SimpleContext makes the cast throw ClassCastException.
        switch (kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            case 5:
                return reduce((SimpleContext) obj);
            case 6:
                return reduce((SimpleContext) obj);
            case 7:
                return reduce((SimpleContext) obj);
            case 8:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
