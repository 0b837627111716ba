/*
 * One-argument reducer whose behaviour is chosen by a kind number. Each numbered kind takes a
 * SimpleContext and returns a copy of one screen's state with the captured boolean written into
 * it. Kind 0 updates the ticket filters. Kinds 1 to 12 update the acts, agreement signing, screen,
 * statements list, payslips, approvable statements, statements, create statement, home and profile
 * states. Any other kind treats its argument as a View and sets the enabled flag down the view
 * tree. Each copy call passes values in fixed positions plus a trailing int specific to that state
 * type, so changing a state's fields means revisiting its branch here.
 */
package app.tickets.filters;

import app.context.SimpleContext;
import app.date.DateRange;
import app.function.UnaryFunction;
import app.home.HomeState;
import app.profile.ProfileState;
import app.screen.ScreenState;
import app.statements.list.StatementsListState;
import app.support.AppUtilsKt;
import app.util.CacheDefaults;
import app.util.CommonExtensions;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;

import acts.ActsState;
import agreement2.AgreementSigningState;
import cydabex.viewmodel.ApprovableStatementsState;
import payslips.state.PayslipsState;
import result.state.LoadInfo;
import statements.StatementsState;
import statements3.CreateStatementState;

public final class FilterStateReducer extends Lambda implements UnaryFunction {
    /**
     * The value written into the state or onto the views; which field it lands in depends on kind.
     */
    public final boolean $enabled;
    /**
     * Selects the branch in invoke; kinds 6, 7 and 8 all go through reduceApprovableState.
     */
    public final int kind;

    public FilterStateReducer(boolean z, int i) {
        super(1);
        this.kind = i;
        this.$enabled = z;
    }

    /**
     * Builds the approvable statements state for kinds 6, 7 and 8. Kinds 6 and 7 differ only in
     * writing true or false into the slot just before the captured flag. Any other kind that
     * reaches here behaves like kind 8.
     */
    private final ApprovableStatementsState reduceApprovableState(SimpleContext simpleContext) {
        switch (this.kind) {
            case 6:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ApprovableStatementsState.copy((ApprovableStatementsState) simpleContext.state, null, null, null, null, true, this.$enabled, false, null, 0, 463);
            case 7:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ApprovableStatementsState.copy((ApprovableStatementsState) simpleContext.state, null, null, null, null, false, this.$enabled, false, null, 0, 463);
            default: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                ApprovableStatementsState approvableStatementsState = (ApprovableStatementsState) simpleContext.state;
                // Kind 8 replaces two list fields with CacheDefaults.INSTANCE, switches loading to
                // APPROVING and places the flag in a later slot than kinds 6 and 7 do.
                return ApprovableStatementsState.copy(approvableStatementsState, null, CacheDefaults.INSTANCE, CacheDefaults.INSTANCE, null, false, false, this.$enabled, LoadingStatements.APPROVING, 0, 288);
            }
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean enabled = this.$enabled;
        switch (kind) {
            case 0: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                FenveTraState fenveTraState = (FenveTraState) simpleContext.state;
                FiltersModel filtersModel = fenveTraState.filters;
                DateRange dateRange = filtersModel.dateRange;
                filtersModel.getClass();
                // Keeps the current date range and builds a new FiltersModel with the flag as its
                // second argument. withFilters carries initialFilters over unchanged.
                return FenveTraState.withFilters(fenveTraState, new FiltersModel(dateRange, enabled));
            }
            case 1: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ActsState.copy((ActsState) simpleContext.state, null, this.$enabled, false, false, null, null, 61);
            }
            case 2: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Writes a fixed true just ahead of the flag, the same pattern as kind 6 and kind
                // 9.
                return AgreementSigningState.copy((AgreementSigningState) simpleContext.state, null, null, 0, true, this.$enabled, false, 79);
            }
            case 3: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Here the flag comes before a fixed true, the reverse order from kinds 2 and 9.
                return ScreenState.copy((ScreenState) simpleContext.state, null, null, null, 0, this.$enabled, true, false, 415);
            }
            case 4: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return StatementsListState.copy((StatementsListState) simpleContext.state, null, null, null, this.$enabled, 7);
            }
            case 5: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return PayslipsState.copy((PayslipsState) simpleContext.state, null, null, null, this.$enabled, 7);
            }
            case 6:
                return reduceApprovableState((SimpleContext) obj);
            case 7:
                return reduceApprovableState((SimpleContext) obj);
            case 8:
                return reduceApprovableState((SimpleContext) obj);
            case 9: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return StatementsState.copy((StatementsState) simpleContext.state, null, null, 0, true, this.$enabled, false, 39);
            }
            case 10: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return CreateStatementState.copy((CreateStatementState) simpleContext.state, null, null, false, null, false, false, this.$enabled, 63);
            }
            case 11: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                HomeState homeState = (HomeState) simpleContext.state;
                LoadInfo loadInfo;
                // A true flag keeps the current load info as it is. A false flag replaces it with
                // a LoadInfo.copy carrying fixed values.
                if (enabled) {
                    loadInfo = homeState.loadInfo;
                } else {
                    LoadInfo currentLoadInfo = homeState.loadInfo;
                    // Throws before copying if the home state has no load info.
                    currentLoadInfo.getClass();
                    loadInfo = LoadInfo.copy(currentLoadInfo, 0, false, true, 3);
                }
                return HomeState.copy(homeState, null, null, null, 0, false, null, null, loadInfo, 123);
            }
            case 12: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy((ProfileState) simpleContext.state, null, null, this.$enabled, false, 11);
            }
            default: {
                // Enables or disables the view and, through a nested reducer of the same kind, all of its children
                View view = (View) obj;
                AppUtilsKt.checkNotNullParameter(view, "it");
                view.setEnabled(enabled);
                ViewGroup viewGroup;
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else {
                    viewGroup = null;
                }
                if (viewGroup != null) {
                    // Recursion stops at views that are not ViewGroups. Kind 13 matches no case,
                    // so each child's reducer lands in this branch again.
                    CommonExtensions.forEachChild(viewGroup, new FilterStateReducer(enabled, 13));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
