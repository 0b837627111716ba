package app.mapping;

import app.support.AppUtilsKt;

import androidx.fragment.app.c0_2;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource;

/**
 * Maps a top-up source to its analytics value, one role of the compiled PushSdkAdapter that stands
 * in its own class.
 */
public final class ReplenishmentSourceMapper {

    public static ReplenishmentAnalytics.ReplenishmentSource mapReplenishmentSource(ReplenishmentSource from) {
        AppUtilsKt.checkNotNullParameter(from, "from");
        // BankCard is matched by equality with its singleton, but Balance is matched by type, so
        // any Balance instance maps to BALANCE. Any other source throws.
        if (AppUtilsKt.equalsNullable(from, ReplenishmentSource.BankCard.INSTANCE)) {
            return ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD;
        }
        if (from instanceof ReplenishmentSource.Balance) {
            return ReplenishmentAnalytics.ReplenishmentSource.BALANCE;
        }
        throw new c0_2(14, 0);
    }
}
