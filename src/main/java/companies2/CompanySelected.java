/*
 * Stateless event telling that a company was selected; one shared INSTANCE, equal to any
 * CompanySelected, with a fixed hash and name.
 */
package companies2;

public final class CompanySelected implements CompaniesEvent {
    public static final CompanySelected INSTANCE = new CompanySelected();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CompanySelected;
    }

    @Override
    public final int hashCode() {
        return -1288504590;
    }

    @Override
    public final String toString() {
        return "CompanySelected";
    }
}
