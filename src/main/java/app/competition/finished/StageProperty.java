package app.competition.finished;

import kg.q_2;

public final class StageProperty extends q_2 {
    /**
     * One shared accessor for the nullable stage field; its name and signature strings describe
     * that field's getter.
     */
    public static final StageProperty instance = new StageProperty(CompetitionFinishedState.class, "stage", "getStage()Lru/selvotec/feature_competition/domain/model/CompetitionFinishedStageModel;");

    @Override
    public final Object get(Object receiver) {
        // Any receiver other than a CompetitionFinishedState fails this cast with
        // ClassCastException.
        return ((CompetitionFinishedState) receiver).stage;
    }

    public StageProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
