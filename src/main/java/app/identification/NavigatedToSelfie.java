/*
 * IdCardEffect carrying the IdentificationParams to pass on to the selfie step; two instances are
 * equal when their params are equal.
 */
package app.identification;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

public final class NavigatedToSelfie implements IdCardEffect {
    public final IdentificationParams identificationParams;

    public NavigatedToSelfie(IdentificationParams identificationParams){
        this.identificationParams=identificationParams;
    }

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        // equalsNullable makes two null params count as equal.
        return(obj instanceof NavigatedToSelfie)&&AppUtilsKt.equalsNullable(this.identificationParams,((NavigatedToSelfie)obj).identificationParams);
    }

    @Override
    public final int hashCode(){
        return this.identificationParams.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder sb=new StringBuilder("NavigatedToSelfie(identificationParams=");
        // Output shows the params through their own toString.
        sb.append(this.identificationParams);
        sb.append(")");
        return sb.toString();
    }
}
