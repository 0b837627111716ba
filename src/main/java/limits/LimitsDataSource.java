package limits;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

/**
 * The source of the user's limits that the limits and withdrawal screens read, and the
 * identification steps' progress.
 */
public final class LimitsDataSource {

    /**
     * The identification toolbar's progress at step: its place among the steps, and a way back
     * from every step but the first.
     */
    public static IdentificationProgress forStep(IdentificationStep step) {
        return new IdentificationProgress(step.ordinal() + 1, IdentificationStep.values().length, step.ordinal() > 0);
    }

    /** The passport step's name for {@link #forStep}. */
    public static IdentificationProgress progressFor(IdentificationStep step) {
        return forStep(step);
    }
}
