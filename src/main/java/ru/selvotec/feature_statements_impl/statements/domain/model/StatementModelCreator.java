/*
 * Rebuilds a StatementModel from a Parcel in one pass, reading scalar fields, nested models
 * through their creators, and three lists. The substitution list may be null and is guarded by a
 * presence flag, while the approval-stage and attachment lists carry only a length prefix and are
 * always present. Reads must follow the writer's order exactly, because a Parcel stores no field
 * names.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import ru.selvotec.core_domain.model.Agent;

public final class StatementModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    String id = parcel.readString();
    String code = parcel.readString();
    AuthorModel author = AuthorModel.CREATOR.createFromParcel(parcel);
    Agent currentAgent = (Agent)parcel.readParcelable(StatementModel.class.getClassLoader());
    int size;
    ArrayList items0;
    // Flag 0 means the substitution list was null; otherwise a count follows, then that many
    // items.
    if (parcel.readInt() == 0) {
      items0 = null;
    } else {
      size = parcel.readInt();
      items0 = new ArrayList(size);
      // A negative count makes the ArrayList constructor throw before this loop runs.
      for (int i = 0; i != size; ++i) {
        items0.add(SubstitutionModel.CREATOR.createFromParcel(parcel));
      }
    }
    // Enum valueOf throws if the stored name matches no constant.
    StatementStatusModel status = StatementStatusModel.valueOf(parcel.readString());
    ZonedDateTime dateCreated = (ZonedDateTime)parcel.readSerializable();
    StatementAbilitiesModel abilities = parcel.readInt() == 0 ? null : StatementAbilitiesModel.CREATOR.createFromParcel(parcel);
    String comment = parcel.readString();
    // There is no presence flag here, so a count of 0 gives an empty list, never null.
    size = parcel.readInt();
    ArrayList items1 = new ArrayList(size);
    for (int i = 0; i != size; ++i) {
      items1.add(ApprovalStageModel.CREATOR.createFromParcel(parcel));
    }
    // The attachment settings use the same 0-means-null flag as the abilities above.
    StatementModel.AttachmentSettingsModel attachmentSettings = parcel.readInt() == 0 ? null : StatementModel.AttachmentSettingsModel.CREATOR.createFromParcel(parcel);
    size = parcel.readInt();
    ArrayList items2 = new ArrayList(size);
    for (int i = 0; i != size; ++i) {
      items2.add(StatementAttachmentModel.CREATOR.createFromParcel(parcel));
    }

    return new StatementModel(id, code, author, currentAgent, items0, status, dateCreated, abilities, comment, items1, attachmentSettings, items2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatementModel[size];
  }
}
