/*
 * Rebuilds an ActModel from a Parcel by reading fourteen values in the order the model writes
 * them, and decodes both nested signature models in place.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;


import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;

import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core_domain.model.Agent;
import kotlin.jvm.internal.Intrinsics;

public final class ActModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Passing ActModel's class loader lets the parcel resolve the Agent's Parcelable class.
        Agent agent = (Agent) parcel.readParcelable(ActModel.class.getClassLoader());
        LocalDate localdate = (LocalDate) parcel.readSerializable();
        String s = parcel.readString();
        // Inline arguments are evaluated left to right, so the read order holds after the three
        // locals. ActGroup.valueOf throws on a name that is not a constant.
        return new ActModel(agent, localdate, s, ActModel.EmployeeSignatureModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), ActModel.ManagerSignatureModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable(), ActGroup.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActModel[i];
    }

}
