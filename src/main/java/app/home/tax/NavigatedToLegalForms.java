/*
 * Data-free navigation effect reached through INSTANCE. equals holds for any two instances of the
 * class, and hashCode is a fixed value.
 */
package app.home.tax;

public final class NavigatedToLegalForms implements HomeEffect {

    public static final NavigatedToLegalForms INSTANCE = new NavigatedToLegalForms();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToLegalForms)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return 2092318353;
    }


    @Override
    public final String toString() {
        return "NavigatedToLegalForms";
    }
}
