/*
 * Holds the four state transitions of the competition screen as shared instances. Each transition
 * returns a copy of the current CompetitionState that differs in one boolean slot. invoke routes
 * modes 0 to 3 to reduce, which switches on mode again to choose the copy. Any other mode treats
 * the argument as a fragment and builds a RefreshableBinding from its root view. Every reduce
 * branch passes null for the first three copy arguments.
 */
package competition4;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.function.UnaryFunction;
import app.ui.binding2.RefreshableBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import androidx.viewbinding.ViewBindings;

public final class CompetitionReducer extends Lambda implements UnaryFunction {

    /**
     * Each constant is a stateless instance that differs only by mode, so one object can serve
     * every reduction of its kind.
     */
    public static final CompetitionReducer SHOW_LOADING = new CompetitionReducer(0);
    public static final CompetitionReducer HIDE_LOADING = new CompetitionReducer(1);
    public static final CompetitionReducer START_EXCHANGE = new CompetitionReducer(2);
    public static final CompetitionReducer RESET = new CompetitionReducer(3);

    /**
     * Selects the branch in both reduce and invoke. Values outside 0 to 3 make invoke expect a
     * fragment instead of a state holder.
     */
    public final int mode;

    public CompetitionReducer(int mode) {
        super(1);
        this.mode = mode;
    }

    public final CompetitionState reduce(app.context.SimpleContext simpleContext) {
        CompetitionState copy;

        // Mode 3 and any unlisted mode fall into the default branch, so RESET shares its path with
        // out-of-range values.
        switch (mode) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mode 0 (SHOW_LOADING) passes true in the slot labelled isExchanging and false in
                // the next slot.
                copy = CompetitionState.copy(
                        (CompetitionState) simpleContext.state,
                        null, null, null,
                        /* isExchanging */ true,
                        false, 23
                );
                return copy;

            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mode 1 (HIDE_LOADING) passes false in the isExchanging slot, the counterpart of
                // mode 0.
                copy = CompetitionState.copy(
                        (CompetitionState) simpleContext.state,
                        null, null, null,
                        /* isExchanging */ false,
                        false, 23
                );
                return copy;

            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mode 2 (START_EXCHANGE) passes true in the slot labelled isRefreshing and false
                // in the isExchanging slot.
                copy = CompetitionState.copy(
                        (CompetitionState) simpleContext.state,
                        null, null, null,
                        false,
                        /* isRefreshing */ true, 15
                );
                return copy;

            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // RESET passes false in the isRefreshing slot, the counterpart of mode 2.
                copy = CompetitionState.copy(
                        (CompetitionState) simpleContext.state,
                        null, null, null,
                        false,
                        /* isRefreshing */ false, 15
                );
                return copy;
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // Cases 0 to 3 all delegate to reduce, which repeats the switch on mode to pick the copy.
        switch (mode) {
            case 0:
                return reduce((app.context.SimpleContext) obj);

            case 1:
                return reduce((app.context.SimpleContext) obj);

            case 2:
                return reduce((app.context.SimpleContext) obj);

            case 3:
                return reduce((app.context.SimpleContext) obj);

            default:
                // Reached only for a mode outside 0 to 3. The argument must then be an f0_2, and
                // the View returned by its V() is the root searched below.
                f0_2 fragment = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View root = fragment.V();
                // i holds the id of the view currently being looked up, so when a lookup fails the
                // exception names that exact view.
                int i = R.id.btn_competition_conditions;

                // Lookups run in a fixed order and stop at the first null, so only the first
                // absent view is reported even when several are absent.
                MaterialButton btnCompetitionConditions = (MaterialButton) ViewBindings.findChildViewById(root, i);

                if (btnCompetitionConditions != null) {
                    i = R.id.btn_competition_exchange;
                    FilledProgressButton btnCompetitionExchange = (FilledProgressButton) ViewBindings.findChildViewById(root, i);

                    if (btnCompetitionExchange != null) {
                        i = R.id.btn_competition_tickets;
                        MaterialButton btnCompetitionTickets = (MaterialButton) ViewBindings.findChildViewById(root, i);

                        if (btnCompetitionTickets != null) {
                            i = R.id.ll_competition;
                            LinearLayout llCompetition = (LinearLayout) ViewBindings.findChildViewById(root, i);

                            if (llCompetition != null) {
                                i = R.id.srl_competition;
                                SwipeRefreshLayout srlCompetition = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, i);

                                if (srlCompetition != null) {
                                    i = R.id.tb_competition;
                                    MaterialToolbar tbCompetition = (MaterialToolbar) ViewBindings.findChildViewById(root, i);

                                    if (tbCompetition != null) {
                                        i = R.id.tv_competition_bonus_count;
                                        TextView tvCompetitionBonusCount = (TextView) ViewBindings.findChildViewById(root, i);

                                        if (tvCompetitionBonusCount != null) {
                                            i = R.id.tv_competition_ticket_count;
                                            TextView tvCompetitionTicketCount = (TextView) ViewBindings.findChildViewById(root, i);

                                            if (tvCompetitionTicketCount != null) {
                                                i = R.id.tv_competition_tickets_exchange_rate;
                                                TextView tvCompetitionTicketsExchangeRate = (TextView) ViewBindings.findChildViewById(root, i);

                                                if (tvCompetitionTicketsExchangeRate != null) {
                                                    // Reached only when all nine children were found.
                                                    // The root itself is cast to ConstraintLayout, so a
                                                    // root of any other type throws ClassCastException
                                                    // here.
                                                    return new RefreshableBinding(
                                                            (ConstraintLayout) root,
                                                            btnCompetitionConditions,
                                                            btnCompetitionExchange,
                                                            btnCompetitionTickets,
                                                            llCompetition,
                                                            srlCompetition,
                                                            tbCompetition,
                                                            tvCompetitionBonusCount,
                                                            tvCompetitionTicketCount,
                                                            tvCompetitionTicketsExchangeRate
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // For example, if tv_competition_ticket_count is not found, i still equals
                // R.id.tv_competition_ticket_count here, and the message ends with that resource's
                // name.
                String resourceName = root.getResources()
                        .getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
