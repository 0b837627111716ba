/*
 * Rebuilds many unrelated model types from an Android Parcel through one Parcelable.Creator, with
 * the integer kind fixed at construction choosing the type. createFromParcel reads each field in
 * the exact order it was written and passes the values to the model's constructor. Nested records
 * are read either inline through their own CREATOR or through readParcelable with a class loader.
 * newArray uses the same kind to return an array of the matching element type. Kinds 0 to 28 each
 * map to one type, and any other value falls through to VacationModel.
 */
package app.parcel.creators;

import app.support.AppUtilsKt;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

import ru.selvotec.core.domain.entity.IdNameModel;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource;
import ru.selvotec.feature_requisites_api.domain.model.BanksDictionaryModel;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApproverModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.AuthorModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel;
import ru.selvotec.feature_user_identification_api.domain.model.Gender;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationAbilitiesModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationConfirmationNoticeModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationReschedulingStatementModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel;

/**
 * A single class serves every listed model, so each model's CREATOR is expected to be an instance
 * built with its own kind number. Both methods must use the same kind-to-type mapping, or arrays
 * and records will not match.
 */
public final class ModelCreator implements Parcelable.Creator<Object> {
    /**
     * Selects the branch in both createFromParcel and newArray and is never changed after
     * construction; for example, 8 means ApprovalStageModel, and 29 or -1 both mean VacationModel
     * through the default branch.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The only field is a BalanceModel written as a full Parcelable with its class
                // name, and Balance's class loader is used to resolve that class.
                return new ReplenishmentSource.Balance((BalanceModel) in.readParcelable(ReplenishmentSource.Balance.class.getClassLoader()));
            }
            case 1: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // This int is read only to move past it and its value is ignored. Every bank-card
                // source comes back as the same shared INSTANCE rather than a new object.
                in.readInt();
                return ReplenishmentSource.BankCard.INSTANCE;
            }
            case 2: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new BanksDictionaryModel.BankOptionModel(in.readString(), in.readString());
            }
            case 3: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The enum comes back from its constant name; Enum.valueOf throws if the string is
                // null or names no RequisiteType constant.
                return Enum.valueOf(RequisiteType.class, in.readString());
            }
            case 4: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The last field is a boolean stored as an int, where any nonzero value gives true
                // and 0 gives false.
                return new RequisiteInfoModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? true : false);
            }
            case 5: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new SearchResultItem(in.readString(), in.readString(), (StringResource) in.readParcelable(SearchResultItem.class.getClassLoader()));
            }
            case 6: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new AgentItem(in.readString(), in.readString());
            }
            case 7: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // Java evaluates arguments left to right, so the argument order is the read order:
                // a string, the status name, an inline ApproverModel with no class header, a
                // string, then inline abilities.
                return new ApprovalModel(in.readString(), Enum.valueOf(StatementStatusModel.class, in.readString()), ApproverModel.CREATOR.createFromParcel(in), in.readString(), StatementAbilitiesModel.CREATOR.createFromParcel(in));
            }
            case 8: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The layout is the stage int, then the status name, then a count, then that many
                // inline ApprovalModel records.
                int stage = in.readInt();
                StatementStatusModel status = Enum.valueOf(StatementStatusModel.class, in.readString());
                int approversCount = in.readInt();
                // A negative count makes the ArrayList constructor throw before the loop runs. A
                // count of 0 gives an empty list and reads nothing more.
                ArrayList<ApprovalModel> approvers = new ArrayList<>(approversCount);
                // With a count of 2, this loop reads two ApprovalModel records back to back, and
                // each read consumes exactly the fields that record wrote.
                for (int i = 0; i != approversCount; ++i) {
                    approvers.add(ApprovalModel.CREATOR.createFromParcel(in));
                }
                return new ApprovalStageModel(stage, status, approvers);
            }
            case 9: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new ApproverModel(in.readString(), in.readString(), in.readString(), in.readString());
            }
            case 10: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new AuthorModel(in.readString(), (PositionModel) in.readParcelable(AuthorModel.class.getClassLoader()));
            }
            case 11: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // Five flags are read in order, one int each, and each becomes true when it is
                // nonzero.
                return new StatementAbilitiesModel(in.readInt() != 0 ? true : false, in.readInt() != 0 ? true : false, in.readInt() != 0 ? true : false, in.readInt() != 0 ? true : false, in.readInt() != 0 ? true : false);
            }
            case 12: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // Each nullable Integer is stored as a presence int followed by the value only
                // when present. For example, the ints 1, 5, 0 give first = 5 and second = null,
                // with no value int read for the second.
                return new StatementsCountsModel((in.readInt() == 0) ? null : Integer.valueOf(in.readInt()), (in.readInt() == 0) ? null : Integer.valueOf(in.readInt()));
            }
            case 13: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new SubstitutionModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            }
            case 14: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The PlaceholderType is stored by its constant name between the first string and
                // the last two strings.
                return new PlaceholderModel(in.readString(), Enum.valueOf(PlaceholderType.class, in.readString()), in.readString(), in.readString());
            }
            case 15: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                String id = in.readString();
                String employeeId = in.readString();
                String type = in.readString();
                String file = in.readString();
                String fileName = in.readString();
                // The flag is read after the five strings and before the placeholder count, so
                // this order must match the written layout.
                boolean isAvailable = in.readInt() != 0;
                int placeholdersCount = in.readInt();
                // The placeholder list follows the same count-then-records layout as the approvers
                // in kind 8, with inline records read through PlaceholderModel.CREATOR.
                ArrayList<PlaceholderModel> placeholders = new ArrayList<>(placeholdersCount);
                for (int i = 0; i != placeholdersCount; ++i) {
                    placeholders.add(PlaceholderModel.CREATOR.createFromParcel(in));
                }
                return new TemplateModel(id, employeeId, type, file, fileName, isAvailable, placeholders);
            }
            case 16: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // Three nested objects are each read with their class header, in the order Agent,
                // PositionModel, IdNameModel, all through WorkplaceModel's class loader.
                return new WorkplaceModel(in.readString(), (Agent) in.readParcelable(WorkplaceModel.class.getClassLoader()), (PositionModel) in.readParcelable(WorkplaceModel.class.getClassLoader()), (IdNameModel) in.readParcelable(WorkplaceModel.class.getClassLoader()));
            }
            case 17: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The fourth field is a boolean stored as an int, read after the three strings.
                return new WorkplaceItem(in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? true : false);
            }
            case 18: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new PelsaTixButton(in.readString(), in.readString(), in.readString());
            }
            case 19: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The optional button is a presence int followed by an inline PelsaTixButton only
                // when that int is nonzero; a 0 gives a null button and nothing more is read.
                return new PelsaTixFaqInfo(in.readString(), in.readString(), in.readString(), in.readString(), (in.readInt() == 0) ? null : PelsaTixButton.CREATOR.createFromParcel(in));
            }
            case 20: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // A long comes first, then three strings.
                return new AgreementModel(in.readLong(), in.readString(), in.readString(), in.readString());
            }
            case 21: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new CountryModel(in.readString(), in.readString());
            }
            case 22: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The Gender is optional: a presence int comes first, and only when it is nonzero
                // is the constant name read.
                return new Passport(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (in.readInt() == 0) ? null : Enum.valueOf(Gender.class, in.readString()));
            }
            case 23: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The country is read with its class header through IdentificationParams's class
                // loader.
                CountryModel country = (CountryModel) in.readParcelable(IdentificationParams.class.getClassLoader());
                int size = in.readInt();
                // The list is untyped because each element is read with readParcelable and keeps
                // whatever Parcelable type its header names. A count comes first and the elements
                // follow.
                ArrayList additionalFields = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    additionalFields.add(in.readParcelable(IdentificationParams.class.getClassLoader()));
                }
                return new IdentificationParams(country, additionalFields);
            }
            case 24: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The string is written before the Uri
                String photoId = in.readString();
                // The string is held in a local first because the constructor takes the Uri first.
                // Reading both inline in argument order would take the Uri from the string's
                // position and shift every read after it.
                return new IdentificationPhoto((Uri) in.readParcelable(IdentificationPhoto.class.getClassLoader()), photoId);
            }
            case 25: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // The File is restored through Java serialization with readSerializable, not as a
                // Parcelable. It sits between the leading string and the CameraSide name, and a
                // boolean int follows.
                return new PhotoParams(in.readString(), (File) in.readSerializable(), Enum.valueOf(CameraSide.class, in.readString()), in.readInt() != 0 ? true : false);
            }
            case 26: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // Two boolean flags are read in order, one int each.
                return new VacationAbilitiesModel(in.readInt() != 0 ? true : false, in.readInt() != 0 ? true : false);
            }
            case 27: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new VacationConfirmationNoticeModel(in.readString());
            }
            case 28: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                return new VacationKindModel(in.readString());
            }
            default: {
                AppUtilsKt.checkNotNullParameter(in, "parcel");
                // Any kind not matched above lands here and builds a VacationModel. The id string
                // is read first.
                String id = in.readString();
                // Each nullable nested record below uses a presence int and is read inline only
                // when that int is nonzero, so a 0 reads nothing further for that field.
                VacationKindModel inputKind = (in.readInt() == 0) ? null : VacationKindModel.CREATOR.createFromParcel(in);
                // Both dates are restored through Java serialization and are not guarded by a
                // presence flag.
                LocalDate beginDate = (LocalDate) in.readSerializable();
                LocalDate endDate = (LocalDate) in.readSerializable();
                VacationStatusModel inputStatus = (in.readInt() == 0) ? null : VacationStatusModel.CREATOR.createFromParcel(in);
                VacationConfirmationNoticeModel inputConfirmationNotice = (in.readInt() == 0) ? null : VacationConfirmationNoticeModel.CREATOR.createFromParcel(in);
                VacationReschedulingStatementModel reschedulingStatement = (in.readInt() == 0) ? null : VacationReschedulingStatementModel.CREATOR.createFromParcel(in);
                // The full read order is id, kind, begin, end, status, notice, rescheduling,
                // abilities. For example, the presence ints 0, 1, 0, 1 for the last four fields
                // yield status null, a notice, rescheduling null and abilities.
                VacationAbilitiesModel abilities = (in.readInt() == 0) ? null : VacationAbilitiesModel.CREATOR.createFromParcel(in);
                return new VacationModel(id, inputKind, beginDate, endDate, inputStatus, inputConfirmationNotice, reschedulingStatement, abilities);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array's element type matches the type that createFromParcel builds for the same
        // kind, so callers can cast the returned Object[] to that concrete array type.
        switch (kind) {
            case 0: {
                return new ReplenishmentSource.Balance[size];
            }
            case 1: {
                // A typed array is returned even though createFromParcel always hands back the
                // single shared BankCard instance.
                return new ReplenishmentSource.BankCard[size];
            }
            case 2: {
                return new BanksDictionaryModel.BankOptionModel[size];
            }
            case 3: {
                return new RequisiteType[size];
            }
            case 4: {
                return new RequisiteInfoModel[size];
            }
            case 5: {
                return new SearchResultItem[size];
            }
            case 6: {
                return new AgentItem[size];
            }
            case 7: {
                return new ApprovalModel[size];
            }
            case 8: {
                return new ApprovalStageModel[size];
            }
            case 9: {
                return new ApproverModel[size];
            }
            case 10: {
                return new AuthorModel[size];
            }
            case 11: {
                return new StatementAbilitiesModel[size];
            }
            case 12: {
                return new StatementsCountsModel[size];
            }
            case 13: {
                return new SubstitutionModel[size];
            }
            case 14: {
                return new PlaceholderModel[size];
            }
            case 15: {
                return new TemplateModel[size];
            }
            case 16: {
                return new WorkplaceModel[size];
            }
            case 17: {
                return new WorkplaceItem[size];
            }
            case 18: {
                return new PelsaTixButton[size];
            }
            case 19: {
                return new PelsaTixFaqInfo[size];
            }
            case 20: {
                return new AgreementModel[size];
            }
            case 21: {
                return new CountryModel[size];
            }
            case 22: {
                return new Passport[size];
            }
            case 23: {
                return new IdentificationParams[size];
            }
            case 24: {
                return new IdentificationPhoto[size];
            }
            case 25: {
                return new PhotoParams[size];
            }
            case 26: {
                return new VacationAbilitiesModel[size];
            }
            case 27: {
                return new VacationConfirmationNoticeModel[size];
            }
            case 28: {
                return new VacationKindModel[size];
            }
            default: {
                // The default matches the default in createFromParcel, so any unlisted kind gives
                // a VacationModel array.
                return new VacationModel[size];
            }
        }
    }
}
