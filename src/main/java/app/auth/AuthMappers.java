/*
 * Static mappers from nullable counts to counter models, and from the analytics replenishment
 * source to the statistics enum.
 */
package app.auth;

import app.support.a1_2;

import app.counter.BadgeCount;
import app.counter.Counter;
import app.counter.NoCounter;
import app.counter.PlainCounter;

import androidx.fragment.app.c0_2;

import dictionary.mapper.DataSource2;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource;
import kotlin.jvm.internal.Intrinsics;

public final class AuthMappers implements DataSource2 {

    /**
     * A null count maps to NoCounter.INSTANCE.
     */
    public static Counter toAmountInput(Integer from) {
        // Examples: 0 gives PlainCounter("0") and 5 gives BadgeCount("5"); both take their text
        // from the integer's toString.
        Object model = from;
        if (from == null) return NoCounter.INSTANCE;

        // The result of comparing against Integer 0 with Intrinsics.areEqual picks PlainCounter or BadgeCount.
        return Intrinsics.areEqual(model, Integer.valueOf(0))
                ? new PlainCounter(((Object) model).toString())
                : new BadgeCount(((Object) model).toString());
    }

    /**
     * Always yields a PlainCounter: null becomes empty text, and 7 becomes "7".
     */
    public static PlainCounter toTextInput(Integer from) {
        String text = from != null ? from.toString() : null;
        return new PlainCounter(text == null ? "" : text);
    }

    /**
     * BANK_CARD and BALANCE map to the constants of the same name. A null argument throws before
     * the switch, and any other constant throws c0_2.
     */
    public static ReplenishmentSource toReplenishmentSource(ReplenishmentAnalytics.ReplenishmentSource from) {
        Intrinsics.checkNotNullParameter(from, "from");
        switch (from) {
            case BANK_CARD:
                return ReplenishmentSource.BANK_CARD;
            case BALANCE:
                return ReplenishmentSource.BALANCE;
            default:
                throw new c0_2(14, 0);
        }
    }
}
