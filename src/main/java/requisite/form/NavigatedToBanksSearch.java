/*
 * Creation event holding one flag that chooses the kind of bank search. Equality and hash depend
 * only on that flag, so there are just two distinct values.
 */
package requisite.form;

public final class NavigatedToBanksSearch implements RequisiteCreationEvent {
    public final boolean shouldSearchFpsBanks;

    public NavigatedToBanksSearch(boolean shouldSearchFpsBanks) {
        this.shouldSearchFpsBanks = shouldSearchFpsBanks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Events with the same flag are equal whether or not they are the same object.
        return (obj instanceof NavigatedToBanksSearch) && this.shouldSearchFpsBanks == ((NavigatedToBanksSearch) obj).shouldSearchFpsBanks;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.shouldSearchFpsBanks);
    }

    @Override
    public final String toString() {
        return "NavigatedToBanksSearch(shouldSearchFpsBanks=" + this.shouldSearchFpsBanks + ")";
    }
}
