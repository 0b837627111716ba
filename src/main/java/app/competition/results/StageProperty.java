/*
 * Reflective property reference to CompetitionAwaitingResultsState.stage, kept as one shared
 * static instance. get casts the receiver and reads the field directly instead of going through
 * reflection.
 */
package app.competition.results;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {
   public static final StageProperty stageProperty;

   static {
      StageProperty property = new StageProperty(CompetitionAwaitingResultsState.class, "stage", "getStage()Lru/selvotec/feature_competition/domain/model/CompetitionAwaitingResultsStageModel;");
      stageProperty = property;
   }

   public StageProperty(Class<?> owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   @Override
   public final Object get(Object receiver) {
      // A receiver of any other type fails with ClassCastException.
      return ((CompetitionAwaitingResultsState)receiver).stage;
   }
}
