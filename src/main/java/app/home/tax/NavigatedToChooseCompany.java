/*
 * Navigation effect with no data, used through INSTANCE. Every NavigatedToChooseCompany equals
 * every other one, and all return one fixed hash value.
 */
package app.home.tax;

public final class NavigatedToChooseCompany implements HomeEffect {

    public static final NavigatedToChooseCompany INSTANCE = new NavigatedToChooseCompany();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToChooseCompany)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return 420561643;
    }


    @Override
    public final String toString() {
        return "NavigatedToChooseCompany";
    }
}
