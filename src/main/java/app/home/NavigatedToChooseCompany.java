/*
 * Navigation event with no payload, held as one shared INSTANCE. Any instance of the class equals
 * any other, and all of them return the same fixed hash code, which keeps equals and hashCode
 * consistent.
 */
package app.home;

public final class NavigatedToChooseCompany implements ConfigLoader {
    public static final NavigatedToChooseCompany INSTANCE = new NavigatedToChooseCompany();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigatedToChooseCompany;
    }

    @Override
    public final int hashCode() {
        return 910815096;
    }

    @Override
    public final String toString() {
        return "NavigatedToChooseCompany";
    }
}
