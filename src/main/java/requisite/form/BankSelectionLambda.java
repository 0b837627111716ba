/*
 * Returns a copy of a requisite form whose bank field holds one captured bank; the branch chosen
 * at construction decides which form type the argument must be.
 */
package requisite.form;

import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import kotlin.jvm.internal.Lambda;
import requisite.BankAccountRequisite;
import requisite.BankCardByPhoneNumberRequisite;
import requisite.FormField;
import ru.selvotec.core.domain.entity.BankModel;

// Puts the chosen bank into the bank field of the form.
public final class BankSelectionLambda extends Lambda implements UnaryFunction {

    /**
     * Zero handles a phone-number card form; any other value, not just one, takes the bank-account
     * path.
     */
    public final int branch;
    public final BankModel bank;

    public BankSelectionLambda(BankModel bank, int branch) {
        // Arity 1: the function takes one argument, the form to update.
        super(1);
        this.branch = branch;
        this.bank = bank;
    }

    @Override
    public final Object invoke(Object obj) {
        BankModel bankModel = this.bank;
        switch (this.branch) {
            case 0:
                // A form of the wrong type for this branch fails here with ClassCastException.
                BankCardByPhoneNumberRequisite phoneForm = (BankCardByPhoneNumberRequisite) obj;
                AppUtilsKt.checkNotNullParameter(phoneForm, "$this$updateForm");
                return BankCardByPhoneNumberRequisite.copy$default(phoneForm, null, FormField.withValue(phoneForm.bankField, bankModel), null, 11);

            default:
                BankAccountRequisite bankAccountRequisite = (BankAccountRequisite) obj;
                AppUtilsKt.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                return BankAccountRequisite.copy$default(bankAccountRequisite, null, null, null, null, null, FormField.withValue(bankAccountRequisite.bankField, bankModel), null, 191);

        }
    }
}
