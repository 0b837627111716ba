/*
 * Load-state singleton for a load in progress. Any two Loading instances are equal and share a
 * fixed hash and the text Loading.
 */
package app.home.tax;

public final class Loading implements HomeLoadState {

    public static final Loading INSTANCE = new Loading();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Loading)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return 191780538;
    }


    @Override
    public final String toString() {
        return "Loading";
    }
}
