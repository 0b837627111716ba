/*
 * An effect that opens the photo-taking screen with the given PhotoParams. Equality, hashing and
 * toString depend on photoParams alone.
 */
package identification.passport;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

public final class NavigatedToTakePhoto implements IdentificationPassportEffect {
    public final PhotoParams photoParams;

    public NavigatedToTakePhoto(PhotoParams photoParams) {
        this.photoParams = photoParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToTakePhoto)) return false;
        NavigatedToTakePhoto that = (NavigatedToTakePhoto) other;
        if (!AppUtilsKt.equalsNullable(photoParams, that.photoParams)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // photoParams must be non-null, because the hash is taken from it directly.
        return photoParams.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTakePhoto(photoParams=" + photoParams + ")";
    }
}
