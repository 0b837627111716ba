/*
 * Stateless selfie-screen effect reached through INSTANCE. Every object of this class counts as
 * equal and all of them share one fixed hash, so any instance behaves as the same value.
 */
package identification.action;

public final class NavigatedToPhotoPickerOptions implements IdentificationSelfieEffect {

    public static final NavigatedToPhotoPickerOptions INSTANCE= new NavigatedToPhotoPickerOptions();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToPhotoPickerOptions)) {
            return false;
        }
        NavigatedToPhotoPickerOptions other = (NavigatedToPhotoPickerOptions) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -289272805;
    }

    @Override
    public final String toString() {
        return "NavigatedToPhotoPickerOptions";
    }
}
