/*
 * Immutable snapshot of the finished-competition screen: an optional stage, the user's winning
 * tickets, all winning tickets, an int image and a message title. Equality compares the five
 * fields in declaration order and stops at the first mismatch. The hash folds them in the same
 * order. The property-reference classes in this package each read one field from it.
 */
package app.competition.finished;

import app.support.a1_2;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state: stage may be null; both ticket lists and messageTitle go through Intrinsics.checkNotNullParameter at
 * construction, and image is a plain int.
 */
public final class CompetitionFinishedState {
    public final CompetitionFinishedStageModel stage;
    public final List userWinningTickets;
    public final List winningTickets;
    public final int image;
    public final StringResource messageTitle;

    public CompetitionFinishedState(CompetitionFinishedStageModel stage, List userWinningTickets, List winningTickets, int image, StringResource messageTitle) {
        Intrinsics.checkNotNullParameter(userWinningTickets, "userWinningTickets");
        Intrinsics.checkNotNullParameter(winningTickets, "winningTickets");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        this.stage = stage;
        this.userWinningTickets = userWinningTickets;
        this.winningTickets = winningTickets;
        this.image = image;
        this.messageTitle = messageTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionFinishedState)) {
            return false;
        }

        CompetitionFinishedState that = (CompetitionFinishedState) other;
        CompetitionFinishedStageModel otherStage = that.stage;
        // Intrinsics.areEqual counts two null stages as equal and a null stage against a non-null
        // one as different.
        if (!Intrinsics.areEqual(this.stage, otherStage)) {
            return false;
        }

        if (!Intrinsics.areEqual(userWinningTickets, that.userWinningTickets)) return false;
        if (!Intrinsics.areEqual(winningTickets, that.winningTickets)) return false;
        // image is a primitive, so it is compared with != instead of through Intrinsics.areEqual.
        if (image != that.image) {
            return false;
        }

        if (!Intrinsics.areEqual(messageTitle, that.messageTitle)) return false;
        else return true;
    }

    @Override
    public final int hashCode() {
        CompetitionFinishedStageModel stage = this.stage;
        // A null stage contributes 0, so a state without a stage starts the fold at 0 * 31 = 0.
        int stageHash = (stage == null ? 0 : stage.hashCode()) * 31;
        // The running hash goes through a_2.e for each list in turn and then through a_2.a for
        // image, each time with 31.
        int userWinningHash = a_2.e(userWinningTickets, stageHash, 31);
        int winningHash = a_2.e(winningTickets, userWinningHash, 31);
        int imageHash = a_2.a(image, winningHash, 31);
        // messageTitle comes last and is not scaled. The constructor check means a non-null value
        // always reaches this hashCode call.
        return messageTitle.hashCode() + imageHash;
    }

    @Override
    public final String toString() {
        // All five fields are listed in declaration order, and a missing stage prints as null.
        return "CompetitionFinishedState(stage=" + stage + ", userWinningTickets=" + userWinningTickets + ", winningTickets=" + winningTickets + ", image=" + image + ", messageTitle=" + messageTitle + ")";
    }
}
