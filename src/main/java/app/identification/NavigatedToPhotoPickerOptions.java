/*
 * IdCardEffect carrying the side id whose picker options are to open; two instances are equal when
 * their ids are equal.
 */
package app.identification;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class NavigatedToPhotoPickerOptions implements IdCardEffect {
    public final String pickerOptionsId;

    public NavigatedToPhotoPickerOptions(String str){
        // A null id is rejected here, which is why hashCode can call pickerOptionsId.hashCode
        // without a guard.
        AppUtilsKt.checkNotNullParameter(str,"id");
        this.pickerOptionsId=str;
    }

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        return(obj instanceof NavigatedToPhotoPickerOptions)&&AppUtilsKt.equalsNullable(this.pickerOptionsId,((NavigatedToPhotoPickerOptions)obj).pickerOptionsId);
    }

    @Override
    public final int hashCode(){
        return this.pickerOptionsId.hashCode();
    }

    @Override
    public final String toString(){
        StringBuilder sb=new StringBuilder("NavigatedToPhotoPickerOptions(id=");
        String str=this.pickerOptionsId;
        // Gives NavigatedToPhotoPickerOptions(id=...), labelled id, not with the field name.
        return TextHelpers.appendTwo(sb,str,")");
    }
}
