/*
 * A side effect value that carries a request id and an optional date in milliseconds, and is
 * compared and hashed by both fields.
 */
package app.vacation2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToDatePicker implements VacationReschedulingSideEffect {
    /**
     * May be null; hashCode counts null as 0, and equals treats two nulls as equal.
     */
    public final Long dateMillis;

    public final String requestId;

    public NavigatedToDatePicker(String str, Long l) {
        requestId = str;
        dateMillis = l;
    }

    @Override
    public final String toString() {
        return "NavigatedToDatePicker(requestId=" + requestId + ", dateMillis=" + dateMillis + ")";
    }

    @Override
    public final int hashCode() {
        // requestId is dereferenced here, so it must not be null. With dateMillis null, the hash
        // is just requestId's hash times 31.
        int hashCode = requestId.hashCode() * 31;
        Long l = dateMillis;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToDatePicker)) {
            return false;
        }
        NavigatedToDatePicker navigatedToDatePicker = (NavigatedToDatePicker) obj;
        if (!Intrinsics.areEqual(requestId, navigatedToDatePicker.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateMillis, navigatedToDatePicker.dateMillis)) {
            return false;
        }
        return true;
    }
}
