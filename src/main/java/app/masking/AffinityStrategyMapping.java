/*
 * Maps each AffinityCalculationStrategy ordinal to a case number for switch statements:
 * WHOLE_STRING 1, PREFIX 2, CAPACITY 3, EXTRACTED_VALUE_CAPACITY 4.
 */
package app.masking;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

public abstract class AffinityStrategyMapping {

    /**
     * The array is sized from values().length, so every constant's ordinal is a valid index, and
     * any constant not set below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$redmadrobot$inputmask$helper$AffinityCalculationStrategy = new int[AffinityCalculationStrategy.values().length];

    static {
        $SwitchMap$com$redmadrobot$inputmask$helper$AffinityCalculationStrategy[AffinityCalculationStrategy.WHOLE_STRING.ordinal()] = 1;
        $SwitchMap$com$redmadrobot$inputmask$helper$AffinityCalculationStrategy[AffinityCalculationStrategy.PREFIX.ordinal()] = 2;
        $SwitchMap$com$redmadrobot$inputmask$helper$AffinityCalculationStrategy[AffinityCalculationStrategy.CAPACITY.ordinal()] = 3;
        $SwitchMap$com$redmadrobot$inputmask$helper$AffinityCalculationStrategy[AffinityCalculationStrategy.EXTRACTED_VALUE_CAPACITY.ordinal()] = 4;
    }
}
