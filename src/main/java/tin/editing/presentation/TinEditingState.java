/*
 * Immutable screen state made of a loading state and the tin text, with value equality over both
 * fields. copy builds a new state by taking each field either from its arguments or from a given
 * state.
 */
package tin.editing.presentation;

import app.support.AppUtilsKt;

import ru.selvotec.core.presentation.model.LoadingState;

public final class TinEditingState {
    public final LoadingState loadingState;
    public final String tin;

    public TinEditingState(LoadingState loadingState, String tin) {
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.loadingState = loadingState;
        this.tin = tin;
    }

    // Bits of mask mark the arguments to take from the given state instead
    public static TinEditingState copy(TinEditingState tinEditingState, LoadingState loadingState, String tin, int mask) {
        String newTin;
        LoadingState newLoadingState;
        // Bit 1 keeps the old loading state and bit 2 the old tin; with mask 2, a state of LOADED
        // and 123 plus the argument LOADING gives LOADING and 123.
        if ((mask & 1) != 0) {
            newLoadingState = tinEditingState.loadingState;
        } else {
            newLoadingState = loadingState;
        }
        if ((mask & 2) != 0) {
            newTin = tinEditingState.tin;
        } else {
            newTin = tin;
        }
        // Throws NullPointerException for a null source state even when mask is 0 and no field is
        // read from it.
        tinEditingState.getClass();
        AppUtilsKt.checkNotNullParameter(newLoadingState, "loadingState");
        // copy requires a non-null tin, which the constructor itself does not check.
        AppUtilsKt.checkNotNullParameter(newTin, "tin");
        return new TinEditingState(newLoadingState, newTin);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TinEditingState)) {
            return false;
        }
        TinEditingState tinEditingState = (TinEditingState) obj;
        if (this.loadingState != tinEditingState.loadingState || !AppUtilsKt.equalsNullable(this.tin, tinEditingState.tin)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tin.hashCode() + (this.loadingState.hashCode() * 31);
    }

    public final String toString() {
        return "TinEditingState(loadingState=" + this.loadingState + ", tin=" + this.tin + ")";
    }
}
