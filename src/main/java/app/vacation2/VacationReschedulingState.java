/*
 * Immutable state of the vacation rescheduling screen. It holds two optional dates, whether each
 * date field can be edited, whether rescheduling can be started and whether it is loading. Since
 * every field is final, a change builds a new instance through copy$default, with a bit mask
 * naming which fields to keep. equals compares all six fields.
 */
package app.vacation2;


import java.time.LocalDate;

import org.spongycastle.crypto.digests.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class VacationReschedulingState {
    /**
     * Stays null until a start date is chosen; hashCode and equals accept null for both dates.
     */
    public final LocalDate dateFrom;

    public final LocalDate dateTo;

    public final boolean isDateFromEnabled;

    public final boolean isDateToEnabled;

    public final boolean isRescheduleEnabled;

    public final boolean isRescheduleLoading;

    public VacationReschedulingState(LocalDate localDate, LocalDate localDate2, boolean z, boolean z2, boolean z3, boolean z4) {
        dateFrom = localDate;
        dateTo = localDate2;
        isDateFromEnabled = z;
        isDateToEnabled = z2;
        isRescheduleEnabled = z3;
        isRescheduleLoading = z4;
    }

    @Override
    public final String toString() {
        return "VacationReschedulingState(dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", isDateFromEnabled=" + isDateFromEnabled + ", isDateToEnabled=" + isDateToEnabled + ", isRescheduleEnabled=" + isRescheduleEnabled + ", isRescheduleLoading=" + isRescheduleLoading + ")";
    }

    @Override
    public final int hashCode() {
        LocalDate localDate = dateFrom;
        // Each date hashes to 0 when null. The four flags are folded in through a_2.g with 31, and
        // isRescheduleLoading's hash is added last.
        return Boolean.hashCode(isRescheduleLoading) + a_2.g(isRescheduleEnabled, a_2.g(isDateToEnabled, a_2.g(isDateFromEnabled, (((localDate == null ? 0 : localDate.hashCode()) * 31) + (dateTo != null ? dateTo.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacationReschedulingState)) {
            return false;
        }
        VacationReschedulingState vacationReschedulingState = (VacationReschedulingState) obj;
        if (!Intrinsics.areEqual(dateFrom, vacationReschedulingState.dateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateTo, vacationReschedulingState.dateTo)) {
            return false;
        }
        if (isDateFromEnabled != vacationReschedulingState.isDateFromEnabled) {
            return false;
        }
        if (isDateToEnabled != vacationReschedulingState.isDateToEnabled) {
            return false;
        }
        if (isRescheduleEnabled != vacationReschedulingState.isRescheduleEnabled) {
            return false;
        }
        if (isRescheduleLoading != vacationReschedulingState.isRescheduleLoading) {
            return false;
        }
        return true;
    }

    /**
     * Each set bit keeps the source field and ignores the matching argument: 1 is dateFrom, 2 is
     * dateTo, 4 is isDateFromEnabled, 8 is isDateToEnabled, 16 is isRescheduleEnabled and 32 is
     * isRescheduleLoading. Example: mask 19 is 1 + 2 + 16, so both dates and isRescheduleEnabled
     * are kept and the other three flags come from the arguments.
     */
    public static VacationReschedulingState copy$default(VacationReschedulingState vacationReschedulingState, LocalDate localDate, LocalDate localDate2, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        if ((i & 1) != 0) {
            localDate = vacationReschedulingState.dateFrom;
        }
        if ((i & 2) != 0) {
            localDate2 = vacationReschedulingState.dateTo;
        }
        if ((i & 4) != 0) {
            z = vacationReschedulingState.isDateFromEnabled;
        }
        if ((i & 8) != 0) {
            z2 = vacationReschedulingState.isDateToEnabled;
        }
        if ((i & 16) != 0) {
            z3 = vacationReschedulingState.isRescheduleEnabled;
        }
        if ((i & 32) != 0) {
            z4 = vacationReschedulingState.isRescheduleLoading;
        }
        // Dereferences the source, so a null source throws here even with mask 0, which reads no
        // field.
        vacationReschedulingState.getClass();
        return new VacationReschedulingState(localDate, localDate2, z, z2, z3, z4);
    }
}
