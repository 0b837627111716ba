/*
 * Load-state singleton for the not-yet-loaded case. Any NotLoaded equals any other, and all have a
 * fixed hash value and the text NotLoaded.
 */
package app.home.tax;

public final class NotLoaded implements HomeLoadState {

    public static final NotLoaded INSTANCE = new NotLoaded();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotLoaded)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return -701683018;
    }


    @Override
    public final String toString() {
        return "NotLoaded";
    }
}
