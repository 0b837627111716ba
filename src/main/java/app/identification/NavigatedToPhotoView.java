/*
 * IdCardEffect carrying the IdentificationPhoto to show; two instances are equal when their photos
 * are equal.
 */
package app.identification;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

public final class NavigatedToPhotoView implements IdCardEffect {
    public final IdentificationPhoto photo;

    public NavigatedToPhotoView(IdentificationPhoto photo){
        this.photo=photo;
    }

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        // equalsNullable makes two null photos count as equal.
        return(obj instanceof NavigatedToPhotoView)&&AppUtilsKt.equalsNullable(this.photo,((NavigatedToPhotoView)obj).photo);
    }

    @Override
    public final int hashCode(){
        // Delegates to the photo's own hashCode, so it agrees with the photo-based equals.
        return this.photo.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder sb=new StringBuilder("NavigatedToPhotoView(photo=");
        sb.append(this.photo);
        sb.append(")");
        return sb.toString();
    }
}
