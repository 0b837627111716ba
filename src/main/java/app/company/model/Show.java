/*
 * State carrying one value of any type, possibly null; two Show objects are equal when their
 * values are equal, and a null value hashes to 0.
 */
package app.company.model;

import kotlin.jvm.internal.Intrinsics;

public final class Show extends UiState {
    public final Object data;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Show)) {
            return false;
        }
        Show show = (Show) other;
        return Intrinsics.areEqual(this.data, show.data);
    }

    public int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public String toString() {
        return "Show(data=" + this.data + ")";
    }

    public Show(Object obj) {
        this.data = obj;
    }
}
