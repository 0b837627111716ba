/*
 * Navigation effect with no payload, shared through INSTANCE. equals is true for any other
 * instance of the class, and hashCode and toString give fixed results.
 */
package app.home.tax;

public final class NavigatedToUserIdentificationFlow implements HomeEffect {

    public static final NavigatedToUserIdentificationFlow INSTANCE = new NavigatedToUserIdentificationFlow();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToUserIdentificationFlow)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return -1117788926;
    }


    @Override
    public final String toString() {
        return "NavigatedToUserIdentificationFlow";
    }
}
