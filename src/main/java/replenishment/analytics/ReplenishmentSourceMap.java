/*
 * Builds once, at class load, a table from ReplenishmentSource ordinals to case numbers: BANK_CARD
 * maps to 1, BALANCE maps to 2, and any other constant keeps 0.
 */
package replenishment.analytics;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;

// Maps source ordinals to the case indices used by switches over ReplenishmentSource.
public abstract class ReplenishmentSourceMap {

    public static final int[] $SwitchMap$ru$selvotec$feature_replenishment_impl$analytics$ReplenishmentAnalytics$ReplenishmentSource;

    static {
        int[] ordinals = new int[ReplenishmentAnalytics.ReplenishmentSource.values().length];
        // NoSuchFieldError is swallowed, so a constant that is missing at runtime leaves its slot
        // at 0 instead of failing class initialization.
        try {
            ordinals[ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ReplenishmentAnalytics.ReplenishmentSource.BALANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$selvotec$feature_replenishment_impl$analytics$ReplenishmentAnalytics$ReplenishmentSource = ordinals;
    }
}
