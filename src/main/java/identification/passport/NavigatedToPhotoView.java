/*
 * An effect that carries the photo to show on the photo view screen. Two effects are equal when
 * their photos are equal, and toString prints the photo.
 */
package identification.passport;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

public final class NavigatedToPhotoView implements IdentificationPassportEffect {
    public final IdentificationPhoto photo;

    public NavigatedToPhotoView(IdentificationPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToPhotoView)) return false;
        NavigatedToPhotoView that = (NavigatedToPhotoView) other;
        if (!AppUtilsKt.equalsNullable(photo, that.photo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls photo.hashCode directly, so hashing the effect needs a non-null photo.
        return photo.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToPhotoView(photo=" + photo + ")";
    }
}
