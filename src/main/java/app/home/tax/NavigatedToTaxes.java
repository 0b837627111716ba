/*
 * Field-less navigation effect exposed as INSTANCE. All instances compare equal, hash to one fixed
 * value and print as NavigatedToTaxes.
 */
package app.home.tax;

public final class NavigatedToTaxes implements HomeEffect {

    public static final NavigatedToTaxes INSTANCE = new NavigatedToTaxes();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToTaxes)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return 1212710686;
    }


    @Override
    public final String toString() {
        return "NavigatedToTaxes";
    }
}
