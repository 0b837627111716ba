/*
 * Reduces VacationReschedulingState by setting one of the two dates to date, chosen by kind.
 * isRescheduleEnabled is turned on only when the other date is already set, and every other field
 * is kept.
 */
package app.vacation2;


import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import kotlin.jvm.internal.Intrinsics;

public final class DateReducer extends Lambda implements Function1 {
    // 0 sets the start date, anything else sets the end date.
    public final int kind;

    public final LocalDate date;

    public DateReducer(LocalDate localDate, int i) {
        super(1);
        kind = i;
        date = localDate;
    }

    public final VacationReschedulingState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                VacationReschedulingState vacationReschedulingState = (VacationReschedulingState) simpleContext.state;
                // Mask 46 keeps dateTo, both enabled flags and isRescheduleLoading, and replaces
                // dateFrom and isRescheduleEnabled.
                return VacationReschedulingState.copy$default(vacationReschedulingState, this.date, null, false, false, vacationReschedulingState.dateTo != null, false, 46);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                VacationReschedulingState vacationReschedulingState2 = (VacationReschedulingState) simpleContext.state;
                // Mask 45 keeps dateFrom instead and replaces dateTo, so with dateFrom still null,
                // isRescheduleEnabled becomes false.
                return VacationReschedulingState.copy$default(vacationReschedulingState2, null, this.date, false, false, vacationReschedulingState2.dateFrom != null, false, 45);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to SimpleContext and call reduce, where kind is checked.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
