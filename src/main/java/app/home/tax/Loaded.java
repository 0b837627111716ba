/*
 * Load-state singleton for the loaded case. Any Loaded instance equals any other, and all share
 * one fixed hash value and the text Loaded.
 */
package app.home.tax;

public final class Loaded implements HomeLoadState {

    public static final Loaded INSTANCE = new Loaded();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Loaded)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return -686550329;
    }


    @Override
    public final String toString() {
        return "Loaded";
    }
}
