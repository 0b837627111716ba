/*
 * Builds reducers that copy fields of one ProfileData into a screen's state or form, with
 * caseIndex choosing the target type. For cases 2 to 5 and the default, invoke casts its argument
 * to a SimpleContext and rebuilds the state held there. Cases 0 and 1 hand the context to reduce,
 * which puts the profile id into a DocumentDetailsState. Case 6 rebuilds a BankAccountRequisite
 * form directly. The argument must match the chosen case, or the cast throws ClassCastException.
 */
package app.documents.nav;

import app.context.SimpleContext;
import app.documents.state.StatementDetailsState;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import feature.emailediting.EmailEditingState;
import order.details.effects.FullNameEditingState;
import profile.ProfileState;
import requisite.BankAccountRequisite;
import requisite.FormField;
import kotlin.jvm.internal.Lambda;
import tin.editing.presentation.TinEditingState;
import userprofile.ProfileData;

public final class FormReducer extends Lambda implements UnaryFunction {

    /**
     * Set once in the constructor and read on every call. Any value outside 0–6 falls through to
     * the StatementDetailsState branch of invoke.
     */
    public final int caseIndex;
    public final ProfileData value;

    public FormReducer(ProfileData profileData, int i) {
        super(1);
        this.caseIndex = i;
        this.value = profileData;
    }

    /**
     * Both branches build the same DocumentDetailsState, changing only the profile id, so the
     * result does not depend on whether caseIndex is 0 or 1. The context's state must be a
     * DocumentDetailsState.
     */
    public final DocumentDetailsState reduce(SimpleContext simpleContext) {
        switch (this.caseIndex) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, this.value.id, null, 191);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext.state, null, false, false, false, false, false, this.value.id, null, 191);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback used by cases 5 and 6 when the profile has no TIN, so the editing state and the
        // form field never receive null.
        String str = "";
        switch (this.caseIndex) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Takes the email from the profile and keeps the rest of the existing
                // email-editing state.
                return EmailEditingState.copy((EmailEditingState) simpleContext.state, this.value.email, null, false, 6);
            case 3:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext2, "$this$reduce");
                // Copies first, last and middle name from the profile into the name-editing state,
                // so all three fields are overwritten together.
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext2.state, null, this.value.firstName, this.value.lastName, this.value.middleName, 1);
            case 4:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext3, "$this$reduce");
                ProfileState profileState = (ProfileState) simpleContext3.state;
                // Stores the whole ProfileData object in the profile state rather than single
                // fields.
                return ProfileState.copy$default(profileState, this.value, null, false, false, 14);
            case 5:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext4, "$this$reduce");
                TinEditingState tinEditingState = (TinEditingState) simpleContext4.state;
                String str2 = this.value.tin;
                // A null TIN leaves str as the empty string. For example, a profile without a TIN
                // yields a TIN-editing state holding "".
                if (str2 != null) {
                    str = str2;
                }
                return TinEditingState.copy$default(tinEditingState, null, str, 1);
            case 6:
                BankAccountRequisite bankAccountRequisite = (BankAccountRequisite) obj;
                AppUtilsKt.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                FormField firstNameField = bankAccountRequisite.firstNameField;
                String str3 = this.value.firstName;
                // getClass on the old field throws NullPointerException when that field is null,
                // so a requisite that lacks the field fails here. The old field's content is
                // otherwise discarded.
                firstNameField.getClass();
                // Each rebuilt field takes the profile value with a false flag, whatever flag the
                // old field carried.
                FormField formField = new FormField(str3, false);
                FormField lastNameField = bankAccountRequisite.lastNameField;
                String str4 = this.value.lastName;
                lastNameField.getClass();
                FormField formField2 = new FormField(str4, false);
                FormField middleNameField = bankAccountRequisite.middleNameField;
                String str5 = this.value.middleName;
                middleNameField.getClass();
                FormField formField3 = new FormField(str5, false);
                String str6 = this.value.tin;
                // Same null-to-empty rule as case 5.
                String tin = str6 != null ? str6 : str;
                bankAccountRequisite.tinField.getClass();
                // Only the name and TIN fields change. The other fields of the requisite are taken
                // over from the existing one.
                return BankAccountRequisite.copy$default(bankAccountRequisite, null, formField, formField2, formField3, new FormField(tin, false), null, null, 195);
            default:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext5, "$this$reduce");
                // Default branch, which also covers any out-of-range caseIndex. It writes the
                // profile id into a StatementDetailsState.
                return StatementDetailsState.copy$default((StatementDetailsState) simpleContext5.state, null, null, false, false, false, false, false, false, null, this.value.id, null, null, 7167);
        }
    }
}
