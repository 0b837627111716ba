/*
 * A navigation event that carries no data and is used as the singleton INSTANCE. Every
 * NavigatedBack equals every other one, and all share one constant hash.
 */
package app.competition2;

public final class NavigatedBack implements CompetitionNavEvent {

    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public boolean equals(Object obj) {
        return this == obj || obj instanceof NavigatedBack;
    }

    public int hashCode() {
        return -994783900;
    }

    public String toString() {
        return "NavigatedBack";
    }
}
