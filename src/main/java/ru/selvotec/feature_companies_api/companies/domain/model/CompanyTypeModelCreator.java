/*
 * Rebuilds a CompanyModel.CompanyTypeModel from a Parcel: an Id enum stored by its constant name,
 * then a string.
 */
package ru.selvotec.feature_companies_api.companies.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyTypeModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Enum.valueOf throws IllegalArgumentException for a name that is not an Id constant, and
        // NullPointerException for a null string.
        return new CompanyModel.CompanyTypeModel(
                CompanyModel.CompanyTypeModel.Id.valueOf(parcel.readString()),
                parcel.readString()
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CompanyModel.CompanyTypeModel[size];
    }

}
