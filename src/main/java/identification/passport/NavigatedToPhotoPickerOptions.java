/*
 * A stateless effect for opening the photo picker's options, used through the single INSTANCE.
 * equals accepts any object of this class, and hashCode returns one fixed constant, so equal
 * instances hash alike.
 */
package identification.passport;

public final class NavigatedToPhotoPickerOptions implements IdentificationPassportEffect {
    public static final NavigatedToPhotoPickerOptions INSTANCE = new NavigatedToPhotoPickerOptions();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToPhotoPickerOptions)) return false;
        NavigatedToPhotoPickerOptions that = (NavigatedToPhotoPickerOptions) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -144078885;
    }

    @Override
    public final String toString() {
        return "NavigatedToPhotoPickerOptions";
    }
}
