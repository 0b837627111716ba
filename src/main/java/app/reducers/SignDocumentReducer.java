/*
 * Writes one SignDocument into a screen state, acting as a one-argument Kotlin function over a
 * SimpleContext. invoke uses kind to pick one of three reducers, each of which copies a different
 * state type: an ActDetailsState, a DocumentDetailsState or a StatementDetailsState. In each case
 * the document is put in and every other field is kept. Inside each reducer the other cases return
 * the same result as its default, so within a reducer kind has no effect.
 */
package app.reducers;

import app.documents.nav.DocumentDetailsState;
import app.documents.state.StatementDetailsState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import kotlin.jvm.internal.Intrinsics;

public final class SignDocumentReducer extends Lambda implements Function1 {
    /**
     * The same document is written on every call; the object holds no other state.
     */
    public final SignDocument document;
    public final int kind;

    public SignDocumentReducer(SignDocument document, int kind) {
        super(1);
        this.document = document;
        this.kind = kind;
    }

    /**
     * Reached for kind 7 and for every kind outside 0 to 6.
     */
    public final StatementDetailsState reduceSignDocument(SimpleContext context) {
        switch (kind) {
            case 7:
                // The null check runs before the cast, so a null context fails here rather than at
                // context.state.
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8189 = 0b1111111111101 clears only bit 1, the bit of the second argument,
                // so document replaces that field and the rest stay.
                return StatementDetailsState.copy((StatementDetailsState) context.state, null, document, false, false, false, false, false, false, null, 0L, null, null,8189);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return StatementDetailsState.copy((StatementDetailsState) context.state, null, document, false, false, false, false, false, false, null, 0L, null, null, 8189);
        }
    }

    /**
     * Reached for kinds 0 to 2.
     */
    public final ActDetailsState reduceDocument(SimpleContext context) {
        switch (kind){
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 126 = 0b1111110 clears only bit 0, so document goes into the first field;
                // the null in second place sits on a set bit.
                return ActDetailsState.copy((ActDetailsState) context.state, document, null, false, false, false, false,null,126);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, document, null, false, false, false, false,null,126);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, document, null, false, false, false, false,null,126);
        }
    }

    /**
     * Reached for kinds 3 to 6; kind 6 falls to the default branch and gets the same result.
     */
    public final DocumentDetailsState reduceSignature(SimpleContext context) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 254 = 0b11111110 clears only bit 0, so document replaces the first field
                // while the falses, 0L and null sit on set bits.
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, document, false, false, false, false, false, 0L, null, 254);
            case 4:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, document, false, false, false, false, false, 0L, null,254);
            case 5:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, document, false, false, false, false, false,0L, null, 254);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, document, false, false, false, false, false, 0L, null,254);
        }
    }

    @Override
    public final Object invoke(Object o) {
        // The kind decides which state type context.state must hold. Kinds 0 to 2 need ActDetailsState
        // and 3 to 6 need DocumentDetailsState. Kinds 7 and up, and negative kinds, need
        // StatementDetailsState; a mismatch makes the cast throw.
        switch (kind){
            case 0: {
                return reduceDocument((SimpleContext) o);
            }
            case 1: {
                return reduceDocument((SimpleContext) o);
            }
            case 2: {
                return reduceDocument((SimpleContext) o);
            }
            case 3: {
                return reduceSignature((SimpleContext) o);
            }
            case 4: {
                return reduceSignature((SimpleContext) o);
            }
            case 5: {
                return reduceSignature((SimpleContext) o);
            }
            case 6: {
                return reduceSignature((SimpleContext) o);
            }
            case 7: {
                return reduceSignDocument((SimpleContext) o);
            }
            default:
                return reduceSignDocument((SimpleContext) o);
        }
    }
}
