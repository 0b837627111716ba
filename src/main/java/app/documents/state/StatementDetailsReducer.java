/*
 * Eleven shared reducers, chosen by tag, that each set or clear busy flags of a
 * StatementDetailsState. Each reduce call passes the current state to StatementDetailsState.copy
 * with a mask that has every bit set except the flags being changed. Only those flags take the new
 * values, and the rest, including isStatementUpdated, are kept. loadingOff is the one reducer that
 * clears two flags at once.
 */
package app.documents.state;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class StatementDetailsReducer extends Lambda implements UnaryFunction {
    public static final StatementDetailsReducer approvingOn = new StatementDetailsReducer(0);
    public static final StatementDetailsReducer approvingOff = new StatementDetailsReducer(1);
    public static final StatementDetailsReducer loadingOn = new StatementDetailsReducer(2);
    public static final StatementDetailsReducer deletingOn = new StatementDetailsReducer(3);
    public static final StatementDetailsReducer deletingOff = new StatementDetailsReducer(4);
    public static final StatementDetailsReducer refreshingOn = new StatementDetailsReducer(5);
    public static final StatementDetailsReducer rejectingOn = new StatementDetailsReducer(6);
    public static final StatementDetailsReducer rejectingOff = new StatementDetailsReducer(7);
    public static final StatementDetailsReducer signingOff = new StatementDetailsReducer(8);
    public static final StatementDetailsReducer loadingOff = new StatementDetailsReducer(9);
    public static final StatementDetailsReducer signingOn = new StatementDetailsReducer(10);
    /**
     * Picks the branch of reduce; 0 to 9 match their own cases, and any other value behaves like
     * 10.
     */
    public final int tag;

    public StatementDetailsReducer(int i) {
        super(1);
        this.tag = i;
    }

    public final StatementDetailsState reduce(SimpleContext simpleContext) {
        switch (this.tag) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 8191 keeps all 13 fields; 8183 is that minus 8, the isStatementApproving bit, so
                // only that flag changes, to true here and to false in approvingOff below.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, true, false, false, false, false, null, 0, null, null, 8183);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, false, false, null, 0, null, null, 8183);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 8063 is 8191 minus 128, which frees only isStatementLoading, and it becomes
                // true.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, false, true, null, 0, null, null, 8063);
            case 3:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 8175 frees bit 16, isAttachmentDeleting; deletingOff uses the same mask with
                // false.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, true, false, false, false, null, 0, null, null, 8175);
            case 4:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, false, false, null, 0, null, null, 8175);
            case 5:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 8127 frees bit 64, so only isRefreshing is set to true.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, true, false, null, 0, null, null, 8127);
            case 6:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 8159 frees bit 32 for isStatementRejecting; rejectingOff repeats the mask with
                // false.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, true, false, false, null, 0, null, null, 8159);
            case 7:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, false, false, null, 0, null, null, 8159);
            case 8:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 8187 frees bit 4, isDocumentSigning, which is cleared here and set in the
                // default branch.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, false, false, null, 0, null, null, 8187);
            case 9:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // 7999 is 8191 minus 64 and 128, so loadingOff clears both isRefreshing and
                // isStatementLoading in one step.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, false, false, false, false, false, false, null, 0, null, null, 7999);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Reached by signingOn's tag 10 and by any tag not listed above.
                return StatementDetailsState.copy((StatementDetailsState) simpleContext.state, null, null, true, false, false, false, false, false, null, 0, null, null, 8187);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every tag ends in reduce, so the switch does not change the outcome; the argument must
        // be a SimpleContext whose state is a StatementDetailsState.
        switch (this.tag) {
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
            case 9:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
