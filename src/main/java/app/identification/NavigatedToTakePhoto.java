/*
 * IdCardEffect carrying the PhotoParams for the take-photo screen; two instances are equal when
 * their params are equal.
 */
package app.identification;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

public final class NavigatedToTakePhoto implements IdCardEffect {
    public final PhotoParams photoParams;

    public NavigatedToTakePhoto(PhotoParams photoParams){
        this.photoParams=photoParams;
    }

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        // equalsNullable makes two null params count as equal.
        return(obj instanceof NavigatedToTakePhoto)&&AppUtilsKt.equalsNullable(this.photoParams,((NavigatedToTakePhoto)obj).photoParams);
    }

    @Override
    public final int hashCode(){
        // Delegates to the params' hashCode, matching equals.
        return this.photoParams.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder sb=new StringBuilder("NavigatedToTakePhoto(photoParams=");
        sb.append(this.photoParams);
        sb.append(")");
        return sb.toString();
    }
}
