/*
 * Reducer for a state holder's reduce step. It writes the given stage and the bonus and ticket
 * counts into a copy of the current CompetitionState. Each count becomes a plural string resource
 * in which the number both selects the plural form and serves as the only format argument.
 */
package competition4;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import kotlin.collections.CollectionsKt;

public final class BonusCountsReducer extends Lambda implements UnaryFunction {
    public final CompetitionInProgressStageModel competition;
    public final int bonusCount;
    public final int ticketCount;

    public BonusCountsReducer(CompetitionInProgressStageModel competition, int bonus, int tickets) {
        super(1);
        this.competition = competition;
        this.bonusCount = bonus;
        this.ticketCount = tickets;
    }

    @Override
    public final Object invoke(Object obj) {
        app.context.SimpleContext simpleContext = (app.context.SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        // For example, bonusCount 3 yields PluralsSource(competition_bonus_count, 3, [3]), and
        // ticketCount 0 yields PluralsSource(competition_ticket_count, 0, [0]).
        int bonus = this.bonusCount;
        int tickets = this.ticketCount;
        return CompetitionState.copy((CompetitionState) simpleContext.state, this.competition, new StringResource.PluralsSource(R.plurals.competition_bonus_count, bonus, CollectionsKt.listOf(bonus)), new StringResource.PluralsSource(R.plurals.competition_ticket_count, tickets, CollectionsKt.listOf(tickets)), false, false, 24);
    }
}
