/*
 * Singleton effect with no data. Any instance of the type equals any other, and hashCode returns a
 * fixed constant to match.
 */
package app.citizenship;

public final class NavigatedToCountrySearch implements IdentificationCitizenshipEffect {
    public static final NavigatedToCountrySearch INSTANCE = new NavigatedToCountrySearch();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigatedToCountrySearch;
    }

    @Override
    public final int hashCode() {
        return 1138800049;
    }

    @Override
    public final String toString() {
        return "NavigatedToCountrySearch";
    }
}
