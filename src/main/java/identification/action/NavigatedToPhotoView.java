/*
 * Selfie-screen effect that carries the IdentificationPhoto to show. Two effects are equal when
 * their photos are equal, and the hash is the photo's own hash.
 */
package identification.action;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

public final class NavigatedToPhotoView implements IdentificationSelfieEffect {

    public final IdentificationPhoto photo;

    /**
     * photo is stored without a null check. hashCode calls photo.hashCode, so an effect built with
     * null throws NullPointerException when hashed, while toString just prints null.
     */
    public NavigatedToPhotoView( IdentificationPhoto photo ) {
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToPhotoView)) {
            return false;
        }
        IdentificationPhoto otherPhoto = ((NavigatedToPhotoView) o).photo;
        if (!AppUtilsKt.equalsNullable(this.photo, otherPhoto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.photo.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToPhotoView(photo=" + this.photo + ")";
    }
}
