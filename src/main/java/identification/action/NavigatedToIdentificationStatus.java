/*
 * Field-less selfie-screen effect used through its single INSTANCE. equals accepts any object of
 * this class and hashCode returns one constant, so comparisons still hold even if another instance
 * is created.
 */
package identification.action;

public final class NavigatedToIdentificationStatus implements IdentificationSelfieEffect {

    public static final NavigatedToIdentificationStatus INSTANCE= new NavigatedToIdentificationStatus();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToIdentificationStatus)) {
            return false;
        }
        NavigatedToIdentificationStatus other = (NavigatedToIdentificationStatus) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -465557571;
    }

    @Override
    public final String toString() {
        return "NavigatedToIdentificationStatus";
    }
}
