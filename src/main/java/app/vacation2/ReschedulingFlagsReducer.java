/*
 * Reduces VacationReschedulingState for the rescheduling request. Kind 0 locks both date fields
 * and sets the loading flag, and any other kind unlocks them and clears it.
 */
package app.vacation2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import kotlin.jvm.internal.Intrinsics;

public final class ReschedulingFlagsReducer extends Lambda implements Function1 {
    // 0 marks the rescheduling as loading, anything else re-enables both date fields.
    public final int kind;
    /**
     * The reducer holds no state beyond kind, so one shared instance per kind serves every call.
     */
    public static final ReschedulingFlagsReducer rescheduleEnabledReducer = new ReschedulingFlagsReducer(1);
    public static final ReschedulingFlagsReducer rescheduleLoadingReducer = new ReschedulingFlagsReducer(0);

    public ReschedulingFlagsReducer(int i) {
        super(1);
        this.kind = i;
    }

    public final VacationReschedulingState reduce(SimpleContext receiver) {
        int i = this.kind;
        if (i != 0) {
            Intrinsics.checkNotNullParameter(receiver, "$this$reduce");
            // Mask 19 keeps both dates and isRescheduleEnabled and replaces the two date-field
            // flags and the loading flag, here with true, true and false.
            return VacationReschedulingState.copy$default((VacationReschedulingState) receiver.state, null, null, true, true, false, false, 19);
        }
        Intrinsics.checkNotNullParameter(receiver, "$this$reduce");
        // Uses the same mask with false, false and true, so the dates stay while the fields lock
        // during loading.
        return VacationReschedulingState.copy$default((VacationReschedulingState) receiver.state, null, null, false, false, false, true, 19);
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        if (i != 0) {
            return reduce((SimpleContext) p1);
        }
        return reduce((SimpleContext) p1);
    }
}
