/*
 * Kotlin property reference to CompetitionState.stage, shared as the STAGE instance. Its get
 * returns the stage field of a receiver cast to CompetitionState.
 */
package competition4;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {

    public static final StageProperty STAGE = new StageProperty(
            CompetitionState.class,
            "stage",
            "getStage()Lru/selvotec/feature_competition/domain/model/CompetitionInProgressStageModel;"
    );

    public StageProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionState) receiver).stage;
    }
}
