/*
 * Either sets a requisite form's default field to the view model's defaultLocked value or, in the
 * default case, rebuilds the creation screen's item list from the view model's current requisite.
 * Branches 0 to 3 each expect one form type; any other branch expects a SimpleContext whose state
 * is a RequisiteCreationState. The rebuild reads the view model's pushSdkAdapter, requisite and
 * defaultLocked at call time. It picks input items by the requisite's runtime type, then may
 * append a default switch.
 */
package requisite.form;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.mapping.PushSdkAdapter;
import app.support.AppUtilsKt;
import formlist.FormParts;
import kotlin.jvm.internal.Lambda;
import requisite.BankAccountRequisite;
import requisite.BankCardByPhoneNumberRequisite;
import requisite.BankCardRequisite;
import requisite.FormField;
import requisite.QiwiRequisite;
import requisite.Requisite;
import requisite.RequisiteBankCardInputItem;
import requisite.RequisiteBankSelectionItem;
import requisite.RequisiteHeadingItem;
import requisite.RequisiteSwitchItem;
import requisiteform.RequisiteFormViewModel;
import ru.selvotec.R;
import ru.selvotec.core.domain.entity.BankModel;
import ru.selvotec.core_domain.model.ApiErrorModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_requisites_impl.presentation.common.model.RequisiteTextInputId;
import ui.items.PhoneInputItem;
import ui.items.TextInputItem;
import java.util.Collections;

// Cases 0-3 copy the view model's lock flag into the form's default field; the default case rebuilds the item list.
public final class FormUpdateLambda extends Lambda implements UnaryFunction {

    /**
     * Selects the form type or the rebuild; it is not range-checked, and any value above 3
     * rebuilds the list.
     */
    public final int branch;
    public final RequisiteFormViewModel owner;

    public FormUpdateLambda(RequisiteFormViewModel owner, int branch) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by both bank-selection paths; it stays null when no bank is chosen, and only one
        // path runs per call.
        String bankName = null;
        RequisiteFormViewModel requisiteFormViewModel = this.owner;
        // Branches 0 to 3 handle phone-card, bank-card, Qiwi and bank-account forms in that order.
        switch (this.branch) {
            case 0:
                // Each form branch throws ClassCastException if it is given another form type.
                BankCardByPhoneNumberRequisite phoneForm = (BankCardByPhoneNumberRequisite) obj;
                AppUtilsKt.checkNotNullParameter(phoneForm, "$this$updateForm");
                // Unlike the toggles in FormFlagSelector, this sets the value from the view model
                // rather than inverting the current one.
                Boolean phoneLocked = requisiteFormViewModel.defaultLocked;
                FormField phoneDefault = phoneForm.defaultField;
                return BankCardByPhoneNumberRequisite.copy$default(phoneForm, null, null, FormField.withValue(phoneDefault, phoneLocked), 7);
            case 1:
                BankCardRequisite cardForm = (BankCardRequisite) obj;
                AppUtilsKt.checkNotNullParameter(cardForm, "$this$updateForm");
                Boolean cardLocked = requisiteFormViewModel.defaultLocked;
                FormField cardDefault = cardForm.defaultField;
                return BankCardRequisite.copy$default(cardForm, null, FormField.withValue(cardDefault, cardLocked), 3);
            case 2:
                QiwiRequisite qiwiForm = (QiwiRequisite) obj;
                AppUtilsKt.checkNotNullParameter(qiwiForm, "$this$updateForm");
                Boolean qiwiLocked = requisiteFormViewModel.defaultLocked;
                FormField qiwiDefault = qiwiForm.defaultField;
                return QiwiRequisite.copy$default(qiwiForm, null, FormField.withValue(qiwiDefault, qiwiLocked), 3);
            case 3:
                BankAccountRequisite bankAccountRequisite = (BankAccountRequisite) obj;
                AppUtilsKt.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                Boolean accountLocked = requisiteFormViewModel.defaultLocked;
                FormField accountDefault = bankAccountRequisite.defaultField;
                return BankAccountRequisite.copy$default(bankAccountRequisite, null, null, null, null, null, null, FormField.withValue(accountDefault, accountLocked), 127);
            default:
                // A non-SimpleContext argument throws ClassCastException, as does a state that is
                // not a RequisiteCreationState.
                SimpleContext reduce = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(reduce, "$this$reduce");
                RequisiteCreationState requisiteCreationState = (RequisiteCreationState) reduce.state;
                PushSdkAdapter pushSdkAdapter = requisiteFormViewModel.pushSdkAdapter;
                Requisite requisite = requisiteFormViewModel.requisite;
                boolean defaultLocked = requisiteFormViewModel.defaultLocked;
                // getClass is called so that a null adapter throws NullPointerException at this
                // point.
                pushSdkAdapter.getClass();
                FormParts items = new FormParts();
                // With no requisite, the list stays empty and no switch is added.
                if (requisite != null) {
                    // Type checks run in this order and at most one matches; a requisite of none
                    // of these types adds no input items but can still get the switch.
                    if (requisite instanceof BankCardByPhoneNumberRequisite) {
                        BankCardByPhoneNumberRequisite bankCardByPhoneNumberRequisite = (BankCardByPhoneNumberRequisite) requisite;
                        FormParts phoneItems = new FormParts();
                        FormField phoneField = bankCardByPhoneNumberRequisite.phoneNumberField;
                        // Phone and card inputs both take the ACCOUNT_NUMBER validation name as
                        // their id, whereas the bank-account inputs use RequisiteTextInputId
                        // values.
                        phoneItems.add(new PhoneInputItem(ApiErrorModel.ValidationErrorFieldModel.Name.ACCOUNT_NUMBER.getValue(), (String) phoneField.value, StringResourceKt.fromNullableInt(R.string.requisite_phone_number), phoneField.isEnabled));
                        StringResource bankTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_card_bank_title);
                        FormField bankField = bankCardByPhoneNumberRequisite.bankField;
                        BankModel bankModel = (BankModel) bankField.value;
                        // A missing bank gives a null name, which the selection item receives as
                        // is.
                        if (bankModel != null) {
                            bankName = bankModel.getName();
                        }
                        // The bank item is enabled by the bank field's isEnabled, independent of
                        // the phone field.
                        phoneItems.add(new RequisiteBankSelectionItem(bankName, bankTitle, bankField.isEnabled));
                        // Each type builds its own sub-list and appends a read-only view of it, so
                        // items keeps the form's order: for a phone form, the phone input and then
                        // the bank selection.
                        items.addAll(Collections.unmodifiableList(phoneItems));
                    } else if (requisite instanceof QiwiRequisite) {
                        QiwiRequisite qiwiRequisite = (QiwiRequisite) requisite;
                        FormParts qiwiItems = new FormParts();
                        FormField phoneField = qiwiRequisite.phoneNumberField;
                        // Qiwi forms get only the phone input, with no bank selection.
                        qiwiItems.add(new PhoneInputItem(ApiErrorModel.ValidationErrorFieldModel.Name.ACCOUNT_NUMBER.getValue(), (String) phoneField.value, StringResourceKt.fromNullableInt(R.string.requisite_phone_number), phoneField.isEnabled));
                        items.addAll(Collections.unmodifiableList(qiwiItems));
                    } else if (requisite instanceof BankAccountRequisite) {
                        BankAccountRequisite accountRequisite = (BankAccountRequisite) requisite;
                        FormParts accountItems = new FormParts();
                        // Bank-account order is bank selection, account number, a heading, then
                        // last, first and middle name and TIN, which gives seven items before any
                        // switch.
                        StringResource bankTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_account_recipient_bank_title);
                        FormField bankField = accountRequisite.bankField;
                        BankModel bankModel = (BankModel) bankField.value;
                        if (bankModel != null) {
                            bankName = bankModel.getName();
                        }
                        // Unlike the phone form, the bank selection here comes first and uses the
                        // recipient-bank title.
                        accountItems.add(new RequisiteBankSelectionItem(bankName, bankTitle, bankField.isEnabled));
                        String accountNumberId = RequisiteTextInputId.ACCOUNT_NUMBER.getValue();
                        StringResource accountNumberTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_account_number);
                        FormField accountNumberField = accountRequisite.accountNumberField;
                        accountItems.add(new TextInputItem(accountNumberId, (String) accountNumberField.value, accountNumberTitle, accountNumberField.isEnabled));
                        // The heading carries no data and separates the account details from the
                        // recipient's names.
                        accountItems.add(new RequisiteHeadingItem());
                        String lastNameId = RequisiteTextInputId.LAST_NAME.getValue();
                        StringResource lastNameTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_account_recipient_last_name);
                        FormField lastNameField = accountRequisite.lastNameField;
                        accountItems.add(new TextInputItem(lastNameId, (String) lastNameField.value, lastNameTitle, lastNameField.isEnabled));
                        String firstNameId = RequisiteTextInputId.FIRST_NAME.getValue();
                        StringResource firstNameTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_account_recipient_first_name);
                        FormField firstNameField = accountRequisite.firstNameField;
                        accountItems.add(new TextInputItem(firstNameId, (String) firstNameField.value, firstNameTitle, firstNameField.isEnabled));
                        String middleNameId = RequisiteTextInputId.MIDDLE_NAME.getValue();
                        StringResource middleNameTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_account_recipient_middle_name);
                        FormField middleNameField = accountRequisite.middleNameField;
                        accountItems.add(new TextInputItem(middleNameId, (String) middleNameField.value, middleNameTitle, middleNameField.isEnabled));
                        String tinId = RequisiteTextInputId.TIN.getValue();
                        StringResource tinTitle = StringResourceKt.fromNullableInt(R.string.requisite_bank_account_recipient_tin);
                        FormField tinField = accountRequisite.tinField;
                        // Each text input takes its id, the field's current String value, a title
                        // and the field's isEnabled; a non-String value throws ClassCastException
                        // at the cast.
                        accountItems.add(new TextInputItem(tinId, (String) tinField.value, tinTitle, tinField.isEnabled));
                        items.addAll(Collections.unmodifiableList(accountItems));
                    } else if (requisite instanceof BankCardRequisite) {
                        BankCardRequisite bankCardRequisite = (BankCardRequisite) requisite;
                        FormParts cardItems = new FormParts();
                        FormField cardNumberField = bankCardRequisite.cardNumberField;
                        // The card form gives a single item, the card-number input, whose
                        // constructor takes the value before the id.
                        cardItems.add(new RequisiteBankCardInputItem((String) cardNumberField.value, ApiErrorModel.ValidationErrorFieldModel.Name.ACCOUNT_NUMBER.getValue(), cardNumberField.isEnabled));
                        items.addAll(Collections.unmodifiableList(cardItems));
                    }
                    // When defaultLocked is false the switch goes last, after the type's inputs;
                    // for example, an unlocked Qiwi form yields a phone input and then the switch,
                    // two items.
                    if (!defaultLocked) {
                        // Precondition: the default field's value must be a non-null Boolean, as
                        // unboxing null throws NullPointerException.
                        boolean isDefault = (Boolean) requisite.getDefaultField().value;
                        boolean switchEnabled = requisite.getDefaultField().isEnabled;
                        items.add(new RequisiteSwitchItem(isDefault, switchEnabled));
                    }
                }
                // The rebuilt list replaces the state's list; mask 2 keeps the state's loading flag.
                return RequisiteCreationState.copy$default(requisiteCreationState, Collections.unmodifiableList(items), false, 2);
        }
    }
}
