/*
 * Load-state singleton for a refresh in progress. Any Refreshing instance equals any other, and
 * all give one fixed hash and the text Refreshing.
 */
package app.home.tax;

public final class Refreshing implements HomeLoadState {

    public static final Refreshing INSTANCE = new Refreshing();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refreshing)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return 297600233;
    }


    @Override
    public final String toString() {
        return "Refreshing";
    }
}
