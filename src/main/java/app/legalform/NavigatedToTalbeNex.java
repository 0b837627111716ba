/*
 * Navigation event with no data. Each instance equals every other, and the fixed hash keeps that
 * consistent with equals.
 */
package app.legalform;

public final class NavigatedToTalbeNex implements LocationDataEvent {
    public static final NavigatedToTalbeNex INSTANCE = new NavigatedToTalbeNex();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTalbeNex)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1094497848;
    }

    @Override
    public String toString() {
        return "NavigatedToTalbeNex";
    }
}
