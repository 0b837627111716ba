package acts;



import app.context.SimpleContext;


import app.function.UnaryFunction;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;



import app.error.MetaInfoWrapper;




import app.support.AppUtilsKt;
import kotlin.collections.CollectionsKt;

/* Appends a loaded page to the state of one of several paged screens, chosen by $r8$classId. */
public final class ActsPageReducer extends Lambda implements UnaryFunction {
    /**
     * Chooses the target state: 0 ActsState, 1 PayslipsState, 2 and 3 StatementsState, 4
     * PagedState, 5 and above ApprovableStatementsState.
     */
    public final int $r8$classId;
    public final MetaInfoWrapper $filter;
    /**
     * Stored as the new page number in every branch.
     */
    public final int $offset;

    public ActsPageReducer(MetaInfoWrapper metaInfoWrapper, int i5, int i6) {
        super(1);
        this.$r8$classId = i6;
        this.$filter = metaInfoWrapper;
        this.$offset = i5;
    }

    @Override
    public final Object invoke(Object obj) {
        MetaInfoWrapper metaInfoWrapper = this.$filter;
        switch (this.$r8$classId) {
            case 0: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                ActsState actsState = (ActsState) simpleContext.state;
                Collection acts = (Collection) actsState.acts;
                // Mask 113 (1+16+32+64) keeps group and all three loading flags, so the three
                // false arguments are not used. Only acts, page and lastPage change.
                return ActsState.copy$default(actsState, CollectionsKt.plus(acts, (Iterable) metaInfoWrapper.data), this.$offset, metaInfoWrapper.lastPage, false, false, false, 113);
            }
            // Roles 1 to 6 (payslips, statements, paged lists, approvable statements) stand
            // in ExternalActsPageReducer; any other role leaves the state as it is.
            default:
                return ((SimpleContext) obj).state;
        }
    }
}
