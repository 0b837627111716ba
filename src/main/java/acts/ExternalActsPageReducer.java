/*
 * Turns a loaded page (the MetaInfoWrapper in $filter) into the next state of one of several list
 * screens, chosen by $r8$classId when the reducer is built. invoke dispatches on that id to a
 * payslips, statements, paged-list or approvals branch; each casts the context's state to that
 * screen's class and returns a copy holding the page's items, $offset and lastPage. Some branches
 * replace the held items with the page's data when a flag says so; the rest always join the two.
 * The primary statements branch also publishes the page's count to the shared
 * CounterStore.totalFlow.
 */
package acts;

import cydabex.viewmodel.ApprovableStatementsState;


import app.context.SimpleContext;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.UnaryFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import result.state.LoadInfo;

import pagedlist.PagedState;

import app.error.MetaInfoWrapper;

import payslips.state.PayslipsState;

import shared.CounterStore;

import statements.StatementsState;

import app.support.AppUtilsKt;
import kotlin.collections.CollectionsKt;

/*
 * The roles of ActsPageReducer whose screens use other state classes or are not in the build (1
 * payslips, 2 and 3 statements, 4 paged lists, 5 and above approvable statements); out of the
 * build (see README).
 */
public final class ExternalActsPageReducer extends Lambda implements UnaryFunction {
    /**
     * Picks the role: 1 payslips, 2 and 3 statements, 4 paged list, 5 approvals with page
     * replacement; any other value falls to the approvals branch that always joins.
     */
    public final int $r8$classId;
    public final MetaInfoWrapper $filter;
    /**
     * Passed into every new state this builds, whatever the role.
     */
    public final int $offset;

    public ExternalActsPageReducer(MetaInfoWrapper metaInfoWrapper, int i5, int i6) {
        super(1);
        this.$r8$classId = i6;
        this.$filter = metaInfoWrapper;
        this.$offset = i5;
    }

    public final StatementsState reduceStatements(SimpleContext simpleContext) {
        MetaInfoWrapper metaInfoWrapper = this.$filter;
        // Id 2 fills secondaryItems; every other id takes the primary branch, though invoke only
        // sends 3 there.
        if (this.$r8$classId == 2) {
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            StatementsState statementsState = (StatementsState) simpleContext.state;
            Collection secondaryItems = (Collection) statementsState.secondaryItems;
            ArrayList list = CollectionsKt.plus((Iterable) metaInfoWrapper.data, secondaryItems);
            return StatementsState.copy$default(statementsState, this.$offset, null, list, metaInfoWrapper.lastPage, false, false, false, null, 0, 498);
        } else {
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            MutableStateFlow totalFlow = CounterStore.totalFlow;
            Integer count = metaInfoWrapper.count;
            // Writes the page's count to the shared CounterStore.totalFlow as a side effect of
            // reducing, before the new state exists.
            CounterStore.totalFlow.setValue(count);
            StatementsState statementsState = (StatementsState) simpleContext.state;
            Collection primaryItems = (Collection) statementsState.primaryItems;
            // The page's data and the held primary items go into a new list; the state's own list
            // is left as it was.
            ArrayList list = CollectionsKt.plus((Iterable) metaInfoWrapper.data, primaryItems);
            int totalCount = metaInfoWrapper.count;
            return StatementsState.copy$default(statementsState, this.$offset, list, null, metaInfoWrapper.lastPage, false, false, false, null, totalCount, 244);
        }
    }

    public final ApprovableStatementsState reduceApprovals(SimpleContext simpleContext) {
        MetaInfoWrapper metaInfoWrapper = this.$filter;
        if (this.$r8$classId == 5) {
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            ApprovableStatementsState approvalsState = (ApprovableStatementsState) simpleContext.state;
            LoadInfo loadInfo = approvalsState.loadInfo;
            List items;
            // Only from page 2 on does replaceItems drop the held items: page 3 with replaceItems
            // set keeps just the page's data, while page 1 always joins.
            if (loadInfo.page > 1 && loadInfo.replaceItems) {
                items = (List) metaInfoWrapper.data;
            } else {
                Collection currentItems = (Collection) approvalsState.items;
                items = CollectionsKt.plus((Iterable) metaInfoWrapper.data, currentItems);
            }
            int lastPage = metaInfoWrapper.lastPage;
            return ApprovableStatementsState.copy$default(approvalsState, null, items, this.$offset, lastPage, false, null, null, null, 241);
        } else {
            // Any id other than 5 joins without looking at loadInfo.
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            ApprovableStatementsState approvalsState = (ApprovableStatementsState) simpleContext.state;
            Collection currentItems = (Collection) approvalsState.items;
            ArrayList list = CollectionsKt.plus((Iterable) metaInfoWrapper.data, currentItems);
            int lastPage = metaInfoWrapper.lastPage;
            return ApprovableStatementsState.copy$default(approvalsState, null, list, this.$offset, lastPage, false, null, null, null, 241);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        MetaInfoWrapper metaInfoWrapper = this.$filter;
        // The returned state's class follows the id, so a reducer must be applied only to the
        // screen whose state class matches its id, or the state's cast fails.
        switch (this.$r8$classId) {
            case 1: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                PayslipsState payslipsState = (PayslipsState) simpleContext.state;
                List currentItems = payslipsState.items;
                List list;
                // Payslips may hold no list yet (null); the page's data then becomes the list as
                // it is.
                if (currentItems != null) {
                    Collection collection = (Collection) currentItems;
                    list = CollectionsKt.plus((Iterable) metaInfoWrapper.data, collection);
                } else {
                    list = (List) metaInfoWrapper.data;
                }
                return PayslipsState.copy$default(payslipsState, null, list, this.$offset, metaInfoWrapper.lastPage, false, false, false, 485);
            }
            case 2:
                return reduceStatements((SimpleContext) obj);
            case 3:
                return reduceStatements((SimpleContext) obj);
            case 4: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                PagedState pagedState = (PagedState) simpleContext.state;
                List items;
                // A refresh replaces the held items with the page's data; otherwise the page joins
                // what is held.
                if (pagedState.isRefreshing) {
                    items = (List) metaInfoWrapper.data;
                } else {
                    Collection currentItems = (Collection) pagedState.items;
                    items = CollectionsKt.plus((Iterable) metaInfoWrapper.data, currentItems);
                }
                int lastPage = metaInfoWrapper.lastPage;
                return PagedState.copy$default(pagedState, this.$offset, items, lastPage, false, false, false, 56);
            }
            case 5:
                return reduceApprovals((SimpleContext) obj);
            // Ids outside 1 to 5, zero and negatives included, land here.
            default:
                return reduceApprovals((SimpleContext) obj);
        }
    }
}
