/*
 * Kotlin property reference to CompetitionFinishedState.stage, shared as instance.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {
    public static final StageProperty instance = new StageProperty(CompetitionFinishedState.class, "stage", "getStage()Lru/selvotec/feature_competition/domain/model/CompetitionFinishedStageModel;");

    @Override
    public final Object get(Object receiver) {
        // The stage may be null and is returned as is. A receiver of any other type fails with
        // ClassCastException.
        return ((CompetitionFinishedState) receiver).stage;
    }

    public StageProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
