package app.competition;

import runtime.PropertyReference;

/**
 * Property reference to CompetitionConditionsState.conditions. The name and signature strings must
 * stay in step with that field.
 */
public final class ConditionsProperty extends PropertyReference {
    public static final ConditionsProperty conditionsProperty = new ConditionsProperty(CompetitionConditionsState.class, "conditions", "getConditions()Lru/selvotec/feature_competition/domain/model/CompetitionInProgressStageModel$ConditionsModel;");

    @Override
    public final Object get(Object obj) {
        // A receiver that is not a CompetitionConditionsState throws ClassCastException.
        return ((CompetitionConditionsState) obj).conditions;
    }

    public ConditionsProperty(Class first, String second, String sig) {
        super(first, second, sig);
    }
}
