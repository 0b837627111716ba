/*
 * Rebuilds many different model types from a Parcel through a single Parcelable.Creator. The type
 * code passed at construction selects which model createFromParcel reads and which array type
 * newArray allocates, so both switches must share the same numbering. Each case reads values in
 * the exact order the matching model wrote them, and one wrong read shifts every read after it.
 * Optional values are preceded by an int presence flag, and nested models are rebuilt through
 * their own CREATOR objects.
 */
package app.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core_domain.model.CurrencyModel;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.core_push_api.PushServiceType;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.coreviews.navigation.BottomNavHistory;
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_applications_api.domain.model.AccountModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationAmountModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationErrorReason;
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType;
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel;
import ru.selvotec.feature_applications_api.domain.model.ThemeType;
import ru.selvotec.feature_competition.domain.model.CompetitionAwaitingResultsStageModel;
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel;
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel;
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel;
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.selvotec.feature_documents_api.acts.domain.model.ContractorModel;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentHistory;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;
import ru.selvotec.feature_documents_api.domain.model.KeyOwner;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_documents_api.domain.model.UserModel;
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo;
import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Codes 0 to 28 each select one model; any other value, negative ones included, falls to the
     * default InviteeStatus case.
     */
    public final int type;

    public ModelParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        CoordinatesModel coordinatesModel;
        PositionModel positionModel;
        StringResource stringResource;
        ReceiptModel receiptModel;
        AccountModel accountModel;
        // i2 starts at 1 and is zeroed by boolean reads that see a 0 flag; obj and obj2 hold
        // optional nested values and stay null when their flag is 0; i3 counts list loops from 0.
        int i2 = 1;
        Object obj = null;
        Object obj2 = null;
        int i3 = 0;
        switch (this.type) {
            case 0:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new CurrencyModel(parcel.readString(), parcel.readString());
            case 1:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new PositionModel(parcel.readString(), parcel.readString());
            case 2:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Enum.valueOf throws IllegalArgumentException for a name that is not a constant
                // and NullPointerException when the read string is null.
                return PushServiceType.valueOf(parcel.readString());
            case 3:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The list is length-prefixed: a count of 0 gives an empty history, while a
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                while (i3 != readInt) {
                    arrayList.add(Integer.valueOf(parcel.readInt()));
                    i3++;
                }
                return new BottomNavHistory(arrayList);
            case 4:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The date is read as a Serializable and cast; a null written value stays null.
                return new AgreementSigningInput(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable());
            case 5:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The icon is a nested Parcelable read with AccountModel's class loader, followed
                // by two strings.
                return new AccountModel((IconModel) parcel.readParcelable(AccountModel.class.getClassLoader()), parcel.readString(), parcel.readString());
            case 6:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The string is read before the amount even though it is the constructor's second
                // argument, so parcel order and argument order differ here.
                String readString16 = parcel.readString();
                return new ApplicationAmountModel((BigDecimal) parcel.readSerializable(), readString16);
            case 7:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // ApplicationModel reads, in order: an id, a string, two enum names, a date-time,
                // a string, a boolean int, two strings, then four optional or serialized parts.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                ApplicationOperationType valueOf = ApplicationOperationType.valueOf(parcel.readString());
                ThemeType valueOf2 = ThemeType.valueOf(parcel.readString());
                LocalDateTime localDateTime = (LocalDateTime) parcel.readSerializable();
                String readString2 = parcel.readString();
                // Booleans are stored as ints: 0 is false and any other value is true.
                boolean z = parcel.readInt() != 0;
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // The error reason has a presence flag: 0 means null and no name follows, and any
                // other value means an enum name follows.
                ApplicationErrorReason valueOf3 = parcel.readInt() == 0 ? null : ApplicationErrorReason.valueOf(parcel.readString());
                if (parcel.readInt() == 0) {
                    receiptModel = null;
                } else {
                    receiptModel = ReceiptModel.CREATOR.createFromParcel(parcel);
                }
                BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
                if (parcel.readInt() == 0) {
                    accountModel = null;
                } else {
                    accountModel = AccountModel.CREATOR.createFromParcel(parcel);
                }
                // The second account, also optional, is kept in obj and cast when passed to the
                // constructor.
                if (parcel.readInt() != 0) {
                    obj = AccountModel.CREATOR.createFromParcel(parcel);
                }
                return new ApplicationModel(readLong, readString, valueOf, valueOf2, localDateTime, readString2, z, readString3, readString4, valueOf3, receiptModel, bigDecimal, accountModel, (AccountModel) obj);
            case 8:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // A flag of 0 sets i2 to 0 (false); any other value leaves i2 at 1 (true).
                if (parcel.readInt() == 0) {
                    i2 = 0;
                }
                return new ReceiptModel(readString5, readString6, i2 != 0);
            case 9:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Two strings and then a length-prefixed string list, which createStringArrayList
                // returns as null when a negative length was written.
                return new CompetitionAwaitingResultsStageModel(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 10:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString17 = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                // The second string is read after both lists but passed as the second argument, so
                // Java's left-to-right argument evaluation alone would not give the right order;
                // the locals fix it.
                return new CompetitionFinishedStageModel(readString17, parcel.readString(), createStringArrayList, createStringArrayList2);
            case 11:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new CitySuggestionModel(parcel.readString(), parcel.readString());
            case 12:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // The coordinates may be absent; a null result is kept as null rather than cast.
                Parcelable readParcelable = parcel.readParcelable(StreetSuggestionModel.class.getClassLoader());
                if (readParcelable != null) {
                    coordinatesModel = (CoordinatesModel) readParcelable;
                } else {
                    coordinatesModel = null;
                }
                return new StreetSuggestionModel(readString7, readString8, coordinatesModel);
            case 13:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Reads a long, two strings, a ZonedDateTime and a final string, in argument
                // order, because Java evaluates arguments left to right.
                return new DeviceTrustingInfo(parcel.readLong(), parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), parcel.readString());
            case 14:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString9 = parcel.readString();
                // The int is read between the string and the nested position, so its place in the
                // stream is fixed by this statement order.
                int readInt2 = parcel.readInt();
                Parcelable readParcelable2 = parcel.readParcelable(ContractorModel.class.getClassLoader());
                if (readParcelable2 != null) {
                    positionModel = (PositionModel) readParcelable2;
                } else {
                    positionModel = null;
                }
                return new ContractorModel(readString9, readInt2, positionModel);
            case 15:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() == 0) {
                    i2 = 0;
                }
                return new DocActionAbilities(i2 != 0);
            case 16:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new DocumentAgentItem(parcel.readString());
            case 17:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Cases 17, 18 and 25 share stringResource: each reads an optional StringResource
                // with its own model's class loader, then one more value.
                Parcelable readParcelable3 = parcel.readParcelable(DocumentHistory.class.getClassLoader());
                if (readParcelable3 != null) {
                    stringResource = (StringResource) readParcelable3;
                } else {
                    stringResource = null;
                }
                return new DocumentHistory(stringResource, (LocalDate) parcel.readSerializable());
            case 18:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable4 = parcel.readParcelable(DocumentInfoRowItem.class.getClassLoader());
                if (readParcelable4 != null) {
                    stringResource = (StringResource) readParcelable4;
                } else {
                    stringResource = null;
                }
                return new DocumentInfoRowItem(stringResource, parcel.readString());
            case 19:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new KeyOwner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 20:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                // The agent is optional and is held in obj2. The date comes next, then two
                // length-prefixed Signature lists, and a final string is read last.
                if (parcel.readInt() != 0) {
                    obj2 = DocumentAgentItem.CREATOR.createFromParcel(parcel);
                }
                LocalDate localDate = (LocalDate) parcel.readSerializable();
                int readInt3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                for (int i4 = 0; i4 != readInt3; i4++) {
                    arrayList2.add(Signature.CREATOR.createFromParcel(parcel));
                }
                int readInt4 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt4);
                // i3 is still 0 here, because case 20 does not touch it before this loop.
                while (i3 != readInt4) {
                    arrayList3.add(Signature.CREATOR.createFromParcel(parcel));
                    i3++;
                }
                return new SignDocument(readString10, readString11, readString12, (DocumentAgentItem) obj2, localDate, arrayList2, arrayList3, parcel.readString());
            case 21:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // KeyOwner has no presence flag, so one is always read directly after the long.
                return new SignKeyInfo(parcel.readLong(), KeyOwner.CREATOR.createFromParcel(parcel));
            case 22:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString13 = parcel.readString();
                LocalDate localDate2 = (LocalDate) parcel.readSerializable();
                // Reads the enum name, then a SignatureProvider that is always present, then
                // optional DocActionAbilities, a string, and finally a UserModel that is always
                // present.
                SigningStatus valueOf4 = SigningStatus.valueOf(parcel.readString());
                SignatureProvider createFromParcel = SignatureProvider.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    obj = DocActionAbilities.CREATOR.createFromParcel(parcel);
                }
                return new Signature(readString13, localDate2, valueOf4, createFromParcel, (DocActionAbilities) obj, parcel.readString(), UserModel.CREATOR.createFromParcel(parcel));
            case 23:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new SignatureProvider(SignatureProviderId.valueOf(parcel.readString()), parcel.readString());
            case 24:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The id is optional: a flag of 0 leaves obj2 null, otherwise a long follows and
                // is boxed.
                if (parcel.readInt() != 0) {
                    obj2 = Long.valueOf(parcel.readLong());
                }
                return new UserModel((Long) obj2, parcel.readString(), parcel.readString(), parcel.readString());
            case 25:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable5 = parcel.readParcelable(DocumentRejectedInfo.class.getClassLoader());
                if (readParcelable5 != null) {
                    stringResource = (StringResource) readParcelable5;
                } else {
                    stringResource = null;
                }
                return new DocumentRejectedInfo(stringResource, parcel.readString());
            case 26:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Reads a BigDecimal, three booleans stored as ints, then four strings; all of
                // these are read in argument order.
                return new BalanceDataModel((BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                Parcelable readParcelable6 = parcel.readParcelable(ContractorSettingsModel.AddressModel.class.getClassLoader());
                if (readParcelable6 != null) {
                    coordinatesModel = (CoordinatesModel) readParcelable6;
                } else {
                    coordinatesModel = null;
                }
                return new ContractorSettingsModel.AddressModel(readString14, readString15, coordinatesModel);
            case 28:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return UserOrderStatus.valueOf(parcel.readString());
            // Covers code 29 and every code not listed above.
            default:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return InviteeStatus.valueOf(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must stay in step with createFromParcel's numbering, since the type code picks the array
        // class the same way; i is used as the array length.
        switch (this.type) {
            case 0:
                return new CurrencyModel[i];
            case 1:
                return new PositionModel[i];
            case 2:
                return new PushServiceType[i];
            case 3:
                return new BottomNavHistory[i];
            case 4:
                return new AgreementSigningInput[i];
            case 5:
                return new AccountModel[i];
            case 6:
                return new ApplicationAmountModel[i];
            case 7:
                return new ApplicationModel[i];
            case 8:
                return new ReceiptModel[i];
            case 9:
                return new CompetitionAwaitingResultsStageModel[i];
            case 10:
                return new CompetitionFinishedStageModel[i];
            case 11:
                return new CitySuggestionModel[i];
            case 12:
                return new StreetSuggestionModel[i];
            case 13:
                return new DeviceTrustingInfo[i];
            case 14:
                return new ContractorModel[i];
            case 15:
                return new DocActionAbilities[i];
            case 16:
                return new DocumentAgentItem[i];
            case 17:
                return new DocumentHistory[i];
            case 18:
                return new DocumentInfoRowItem[i];
            case 19:
                return new KeyOwner[i];
            case 20:
                return new SignDocument[i];
            case 21:
                return new SignKeyInfo[i];
            case 22:
                return new Signature[i];
            case 23:
                return new SignatureProvider[i];
            case 24:
                return new UserModel[i];
            case 25:
                return new DocumentRejectedInfo[i];
            case 26:
                return new BalanceDataModel[i];
            case 27:
                return new ContractorSettingsModel.AddressModel[i];
            case 28:
                return new UserOrderStatus[i];
            default:
                return new InviteeStatus[i];
        }
    }
}
