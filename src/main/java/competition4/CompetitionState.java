/*
 * Immutable state for the competition screen: the in-progress stage, the bonus and ticket texts,
 * and two flags. copy builds a new state from a bit mask that says which fields to take from an
 * existing one. equals, hashCode and toString cover all five fields.
 */
package competition4;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel;

import unnamed.TextHelpers;

public final  class CompetitionState {
    public final  CompetitionInProgressStageModel stage;
    public final  StringResource bonusesText;
    public final  StringResource ticketsText;
    public final  boolean isExchanging;
    public final  boolean isRefreshing;

    /**
     * Only the two texts are checked for null; stage is accepted as null.
     */
    public CompetitionState(CompetitionInProgressStageModel stage, StringResource bonusesText, StringResource ticketsText, boolean isExchanging, boolean isRefreshing) {
        AppUtilsKt.checkNotNullParameter(bonusesText, "bonusesText");
        AppUtilsKt.checkNotNullParameter(ticketsText, "ticketsText");
        this.stage = stage;
        this.bonusesText = bonusesText;
        this.ticketsText = ticketsText;
        this.isExchanging = isExchanging;
        this.isRefreshing = isRefreshing;
    }

    /**
     * Each set bit in i takes that field from holder and ignores the passed argument: 1 stage, 2
     * bonusesText, 4 ticketsText, 8 isExchanging, 16 isRefreshing. Example: i = 25 (16 + 8 + 1)
     * keeps holder's stage and both flags and uses the passed texts.
     */
    public static CompetitionState copy(CompetitionState holder, CompetitionInProgressStageModel stage, StringResource bonusesText, StringResource ticketsText,
    boolean isExchanging, boolean isRefreshing, int i) {
        if (( i & 1) !=0)  stage=holder.stage;
        if (( i & 2) !=0)  bonusesText=holder.bonusesText;
        if (( i & 4) !=0)  ticketsText=holder.ticketsText;
        if (( i &8) !=0)  isExchanging=holder.isExchanging;
        if ((i & 16) !=0)  isRefreshing=holder.isRefreshing;

        // Throws NullPointerException when holder is null, even if no bit in i read from it.
        holder.getClass();
        // Texts taken from holder or passed in must still be non-null, as in the constructor.
        AppUtilsKt.checkNotNullParameter(bonusesText, "bonusesText");
        AppUtilsKt.checkNotNullParameter(ticketsText, "ticketsText");
        return new CompetitionState(stage, bonusesText, ticketsText, isExchanging, isRefreshing);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj) {
            return true;
        }
        if (obj instanceof CompetitionState) {
            CompetitionState holder = (CompetitionState) obj;
            CompetitionInProgressStageModel stage = holder.stage;
            // All five fields must match; the flags compare by value and the rest through
            // equalsNullable.
            if (AppUtilsKt.equalsNullable(this.stage, stage)) {
                if (AppUtilsKt.equalsNullable(bonusesText, holder.bonusesText)) {
                    if (AppUtilsKt.equalsNullable(ticketsText, holder.ticketsText)) {
                        if (isExchanging==holder.isExchanging) {
                            if (isRefreshing==holder.isRefreshing) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CompetitionInProgressStageModel stage = this.stage;
        // A null stage contributes 0; the result is multiplied by 31 before the texts and
        // isExchanging are folded in by the helper calls.
        int i = (stage==null ?0 : stage.hashCode()) * 31;
        int f = org.spongycastle.crypto.digests.a_2.f(bonusesText, i, 31);
        int f1 = org.spongycastle.crypto.digests.a_2.f(ticketsText, f, 31);
        int g = org.spongycastle.crypto.digests.a_2.g(isExchanging, f1, 31);
        // The hash of isRefreshing is added last, with no further multiply.
        return Boolean.hashCode(isRefreshing) + g;
    }

    @Override
    public final String toString() {
        StringBuilder builder=new StringBuilder("CompetitionState(stage=");
        // Every field except isRefreshing is appended here; isRefreshing and the closing
        // parenthesis go to TextHelpers.appendBoolean, whose result is returned.
        return TextHelpers.appendBoolean(builder.append(stage).append(", bonusesText=").append(bonusesText).append(", ticketsText=").append(ticketsText).append(", isExchanging=").append(isExchanging).append(", isRefreshing="),
                isRefreshing, ")");
    }
}
