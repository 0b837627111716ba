/*
 * Navigation effect without fields, shared through INSTANCE. Equality is by class alone, and
 * hashCode returns the same fixed number for all instances.
 */
package app.home.tax;

public final class NavigatedToTalbeNex implements HomeEffect {

    public static final NavigatedToTalbeNex INSTANCE = new NavigatedToTalbeNex();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToTalbeNex)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return 1829540979;
    }


    @Override
    public final String toString() {
        return "NavigatedToTalbeNex";
    }
}
