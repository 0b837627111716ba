/*
 * Immutable value holding the ID card screen's progress and item list, with value equality, a
 * matching hashCode and a readable toString.
 */
package app.identification;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

public final class IdentificationIdCardState {
    public final IdentificationProgress identificationProgress;
    public final List items;

    public IdentificationIdCardState(IdentificationProgress identificationProgress,List items){
        // Only items is null-checked; a null identificationProgress passes the constructor.
        AppUtilsKt.checkNotNullParameter(items,"items");
        this.identificationProgress=identificationProgress;
        this.items=items;
    }

    @Override
    public final boolean equals(Object obj){
        if(this==obj){
            return true;
        }
        if(!(obj instanceof IdentificationIdCardState)){
            return false;
        }
        IdentificationIdCardState other=(IdentificationIdCardState)obj;
        IdentificationProgress otherProgress=other.identificationProgress;
        // equalsNullable makes two null progress values count as equal, matching the null case in
        // hashCode.
        if(!AppUtilsKt.equalsNullable(this.identificationProgress,otherProgress)){
            return false;
        }
        return AppUtilsKt.equalsNullable(this.items,other.items);
    }

    @Override
    public final int hashCode(){
        // Computed as 31 * progressHash + itemsHash, where a null progress counts as 0. For
        // example, progress hash 2 and items hash 5 give 62 + 5 = 67.
        return this.items.hashCode()+((this.identificationProgress==null?0:this.identificationProgress.hashCode())*31);
    }

    @Override
    public final String toString(){
        // Gives text of the form IdentificationIdCardState(identificationProgress=...,
        // items=[...]).
        StringBuilder sb=new StringBuilder("IdentificationIdCardState(identificationProgress=");
        sb.append(this.identificationProgress);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
