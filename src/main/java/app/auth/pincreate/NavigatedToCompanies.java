/*
 * Stateless ConfigLoader value shared as INSTANCE. equals returns true for any
 * NavigatedToCompanies and false for anything else, and the constant hashCode keeps every instance
 * hashing alike.
 */
package app.auth.pincreate;

public final class NavigatedToCompanies implements ConfigLoader {
    public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        NavigatedToCompanies navigatedToCompanies = other instanceof NavigatedToCompanies ? (NavigatedToCompanies) other : null;
        if (navigatedToCompanies == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1916191200;
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanies";
    }
}
