/*
 * Screen state for the awaiting-results screen, holding one nullable stage model. Equality, hash
 * and string form all follow that stage alone. A null stage hashes to 0, and two states that both
 * have a null stage are equal.
 */
package app.competition.results;

import app.support.AppUtilsKt;

import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel;

public final class CompetitionAwaitingResultsState {
   public final CompetitionAwaitingResultsStageModel stage;

   /**
    * The view model passes a null stage as its initial state, so code reading the stage must
    * handle null.
    */
   public CompetitionAwaitingResultsState(CompetitionAwaitingResultsStageModel stage) {
      this.stage = stage;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CompetitionAwaitingResultsState)) {
         return false;
      } else {
         CompetitionAwaitingResultsState state = (CompetitionAwaitingResultsState)other;
         if(!AppUtilsKt.areEqual(this.stage, state.stage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      CompetitionAwaitingResultsStageModel stage = this.stage;
      if(stage == null) {
         hash = 0;
      } else {
         hash = stage.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "CompetitionAwaitingResultsState(stage=" + this.stage + ")";
   }
}
