/*
 * Converts a LimitsResp from the data layer into a domain LimitsModel by copying four BigDecimal
 * limits. toModel is static and keeps no state.
 */
package app.withdrawal;

import app.support.AppUtilsKt;

import dictionary.mapper.DataSource2;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel;
import ru.selvotec.feature_withdrawal_impl.data.model.LimitsResp;

public final class LimitsMapper implements DataSource2 {
    @NotNull
    public static LimitsModel toModel(@NotNull LimitsResp from) {
        AppUtilsKt.checkNotNullParameter(from, "from");
        BigDecimal minBalance = from.getMinBalance();
        BigDecimal minRequest = from.getMinRequest();
        BigDecimal maxDay = from.getMaxDay();
        BigDecimal maxRequest = from.getMaxRequest();
        // The constructor takes the limits in a different order from the reads above. Since all
        // four are BigDecimal, swapping two would still compile and quietly mix up the limits.
        return new LimitsModel(maxDay, maxRequest, minBalance, minRequest);
    }
}
