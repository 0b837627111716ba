/*
 * Selfie-screen effect that carries the PhotoParams for taking a photo. Equality is decided by
 * those params alone, and the hash is their hash.
 */
package identification.action;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

public final class NavigatedToTakePhoto implements IdentificationSelfieEffect {

    public final PhotoParams photoParams;

    /**
     * photoParams is not null-checked. hashCode dereferences it, so an effect built with null
     * throws NullPointerException on hashing, while string concatenation in toString prints null.
     */
    public NavigatedToTakePhoto( PhotoParams photoParams ) {
        this.photoParams = photoParams;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToTakePhoto)) {
            return false;
        }
        PhotoParams otherParams = ((NavigatedToTakePhoto) o).photoParams;
        if (!AppUtilsKt.equalsNullable(this.photoParams, otherParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.photoParams.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTakePhoto(photoParams=" + this.photoParams + ")";
    }
}
