/*
 * Load-state singleton for failure. equals accepts any Failed instance, and hashCode returns a
 * fixed value, so all instances hash alike.
 */
package app.home.tax;

public final class Failed implements HomeLoadState {

    public static final Failed INSTANCE = new Failed();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return -871008513;
    }


    @Override
    public final String toString() {
        return "Failed";
    }
}
