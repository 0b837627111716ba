/*
 * Property reference to CompetitionConditionsState.conditions; one shared instance carries the
 * class, name and getter signature, and get reads the field directly.
 */
package app.competition;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ConditionsProperty extends PropertyReference1Impl {
    public static final ConditionsProperty conditionsProperty = new ConditionsProperty(CompetitionConditionsState.class, "conditions", "getConditions()Lru/selvotec/feature_competition/domain/model/CompetitionInProgressStageModel$ConditionsModel;");

    @Override
    public final Object get(Object obj) {
        // A receiver that is not a CompetitionConditionsState fails the cast with
        // ClassCastException.
        return ((CompetitionConditionsState) obj).conditions;
    }

    public ConditionsProperty(Class first, String second, String sig) {
        super(first, second, sig, 0);
    }
}
