/*
 * Rebuilds a TaxModel from a Parcel: an inline period, four serialized BigDecimals in fixed order,
 * then a length-prefixed list of agents, each decoded by its own creator.
 */
package ru.selvotec.feature_taxes.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class TaxModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    TaxModel.PeriodModel period = TaxModel.PeriodModel.CREATOR.createFromParcel(parcel);
    BigDecimal tax = (BigDecimal)parcel.readSerializable();
    BigDecimal additionalTax = (BigDecimal)parcel.readSerializable();
    BigDecimal totalPrice = (BigDecimal)parcel.readSerializable();
    BigDecimal rate = (BigDecimal)parcel.readSerializable();
    // The count has no null flag, so the agents list is never null; with a count of 0 it is empty
    // and the loop does not run.
    int size = parcel.readInt();
    ArrayList agents = new ArrayList(size);
    for (int i = 0; i != size; ++i) {
      agents.add(TaxModel.AgentsModel.CREATOR.createFromParcel(parcel));
    }

    return new TaxModel(period, tax, additionalTax, totalPrice, rate, agents);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TaxModel[size];
  }
}
