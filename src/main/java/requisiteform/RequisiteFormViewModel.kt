package requisiteform

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.mapping.PushSdkAdapter
import app.payment3.CoroutineFlowUtils
import app.payment3.emitValue
import app.payment3.reduceState
import banking.task.BankListLoadTask
import domain.RequisiteModel
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import requisite.BankAccountRequisite
import requisite.BankCardByPhoneNumberRequisite
import requisite.BankCardRequisite
import requisite.FormField
import requisite.QiwiRequisite
import requisite.Requisite
import requisite.form.BankSelectionLambda
import requisite.form.FormFlagSelector
import requisite.form.FormUpdateLambda
import requisite.form.MessageGiven
import requisite.form.NavigatedToBanksSearch
import requisite.form.RequisiteCreated
import requisite.form.RequisiteCreationEvent
import requisite.form.RequisiteCreationState
import requisites.CreateRequisiteAction
import requisites.RequisitesRepository
import ru.selvotec.R
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.presentation.common.model.RequisiteTextInputId

/**
 * The new requisite's form (RequisiteCreationFragment): the fields of [requisiteType], the bank that
 * the bank search gives, whether it becomes the default, and the creation on the server. The first
 * requisite is always the default, so its switch is not shown ([defaultLocked]).
 */
class RequisiteFormViewModel(
    val requisiteType: RequisiteType,
    val owner: ProfileOwner,
) : ChannelViewModel(), ContainerHost<RequisiteCreationState, RequisiteCreationEvent> {

    /** The form as filled in so far; null for a type that has no form here. */
    @JvmField
    var requisite: Requisite? = newForm(requisiteType)

    @JvmField
    var defaultLocked = false

    /** Read by the form's rows builder (FormUpdateLambda's default role). */
    @JvmField
    val pushSdkAdapter = PushSdkAdapter()

    override val container = container<RequisiteCreationState, RequisiteCreationEvent>(
        RequisiteCreationState(emptyList<Any>(), true),
        onCreate = { CoroutineFlowUtils.collectFromSource(this@RequisiteFormViewModel, true, { start(this) }) },
    )

    private suspend fun start(intent: StateResolver) {
        val loaded = owner.execute { BankListLoadTask(owner, false)() }
        defaultLocked = loaded is Success<*> && (loaded.value as domain.Requisites).requisites.isEmpty()
        // The form's default switch takes the lock: the first requisite is the default.
        requisite = requisite?.let { FormUpdateLambda(this, it.formIndex()).invoke(it) as Requisite }
        intent.showForm()
        intent.reduceState(FormFlagSelector.disableFirst)
    }

    /** A text field's new value, by the field's id (the server's name of the field). */
    fun onFieldChanged(id: String, value: String): Job = intent { requisite = requisite?.withField(id, value) }

    /** The bank that the bank search gave. */
    fun onBankSelected(bank: BankModel): Job = intent {
        requisite = requisite?.let { BankSelectionLambda(bank, if (it is BankCardByPhoneNumberRequisite) 0 else 1).invoke(it) as Requisite }
        showForm()
    }

    /** The default switch, shown turned at once. */
    fun onDefaultChanged(isDefault: Boolean): Job = intent {
        val form = requisite
        if (form != null && form.defaultField.value != isDefault) requisite = FormFlagSelector(4 + form.formIndex()).invoke(form) as Requisite
        showForm()
    }

    /** The bank row: the bank search, of the faster payments' banks for a card by phone. */
    fun onBankClicked(): Job = intent { emitValue(NavigatedToBanksSearch(requisite is BankCardByPhoneNumberRequisite)) }

    /** The create button: the requisite on the server, whose id goes back to the list. */
    fun onProceedClicked(): Job = intent {
        val form = requisite ?: return@intent
        val bank = form.bank()
        if (form.needsBank() && bank == null) {
            emitValue(MessageGiven(fromNullableInt(R.string.requisite_bank_not_chosen_error)))
            return@intent
        }
        reduceState(FormFlagSelector.enableSecond)
        val repository = owner.requisites as RequisitesRepository
        val result = owner.execute {
            // The action's parameters after isDefault: account number, TIN, BIK, first, last and
            // middle name, the faster payments' bank.
            CreateRequisiteAction(
                repository, requisiteType.id, form.defaultField.value as Boolean,
                form.text(RequisiteTextInputId.ACCOUNT_NUMBER.value), form.text(RequisiteTextInputId.TIN.value),
                bank?.bik?.takeIf { form is BankAccountRequisite }, form.text(RequisiteTextInputId.FIRST_NAME.value),
                form.text(RequisiteTextInputId.LAST_NAME.value), form.text(RequisiteTextInputId.MIDDLE_NAME.value),
                bank?.id?.takeIf { form is BankCardByPhoneNumberRequisite },
            )()
        }
        reduceState(FormFlagSelector.disableSecond)
        when (result) {
            is Success<*> -> emitValue(RequisiteCreated((result.value as RequisiteModel).id))
            is Failure -> {
                val error = (result.error as? ApiError)?.error
                val fields = error?.fields
                when {
                    fields != null -> sendEvent(ValidationErrorOccurred(fields, fromNullableString(fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail)))
                    error != null && !(error.title.isNullOrEmpty() && error.detail.isNullOrEmpty()) ->
                        sendEvent(SomeErrorOccurred(AddressDraft(error.title.orEmpty(), error.detail.orEmpty())))
                    else -> sendEvent(UnknownErrorOccurred)
                }
            }
        }
    }

    private fun intent(block: suspend StateResolver.() -> Unit): Job = CoroutineFlowUtils.collectFromSource(this, true, block)

    /** The form's rows, as FormUpdateLambda builds them; the loading flag stays. */
    private suspend fun StateResolver.showForm() = reduceState(FormUpdateLambda(this@RequisiteFormViewModel, 4))
}

/** The role of FormUpdateLambda and FormFlagSelector (from 4) for the form's type. */
private fun Requisite.formIndex() = when (this) {
    is BankCardByPhoneNumberRequisite -> 0
    is BankCardRequisite -> 1
    is QiwiRequisite -> 2
    else -> 3
}

private fun empty() = FormField("", true)

/** An empty form of [type]; the default switch starts off. */
private fun newForm(type: RequisiteType): Requisite? = when (type) {
    RequisiteType.BANK_ACCOUNT, RequisiteType.BANK_ACCOUNT_SALARY ->
        BankAccountRequisite(type.id, empty(), empty(), empty(), empty(), empty(), FormField(null, true), FormField(false, true))
    RequisiteType.BANK_CARD_BY_PHONE -> BankCardByPhoneNumberRequisite(type.id, empty(), FormField(null, true), FormField(false, true))
    RequisiteType.QIWI -> QiwiRequisite(type.id, empty(), FormField(false, true))
    RequisiteType.BANK_CARD, RequisiteType.BANK_CARD_KASSA_24 -> BankCardRequisite(type.id, empty(), FormField(false, true))
    RequisiteType.UNKNOWN -> null
}

private fun Requisite.needsBank() = this is BankAccountRequisite || this is BankCardByPhoneNumberRequisite

private fun Requisite.bank(): BankModel? = when (this) {
    is BankAccountRequisite -> bankField.value as BankModel?
    is BankCardByPhoneNumberRequisite -> bankField.value as BankModel?
    else -> null
}

/** The text of the field named [id], trimmed; null when empty or when the form has no such field. */
private fun Requisite.text(id: String): String? = when (this) {
    is BankAccountRequisite -> when (id) {
        RequisiteTextInputId.ACCOUNT_NUMBER.value -> accountNumberField
        RequisiteTextInputId.FIRST_NAME.value -> firstNameField
        RequisiteTextInputId.LAST_NAME.value -> lastNameField
        RequisiteTextInputId.MIDDLE_NAME.value -> middleNameField
        RequisiteTextInputId.TIN.value -> tinField
        else -> null
    }
    is BankCardByPhoneNumberRequisite -> phoneNumberField.takeIf { id == Name.ACCOUNT_NUMBER.value }
    is QiwiRequisite -> phoneNumberField.takeIf { id == Name.ACCOUNT_NUMBER.value }
    is BankCardRequisite -> cardNumberField.takeIf { id == Name.ACCOUNT_NUMBER.value }
    else -> null
}?.let { (it.value as String).trim().ifEmpty { null } }

private fun Requisite.withField(id: String, value: String): Requisite {
    fun FormField.set() = FormField.withValue(this, value)
    return when (this) {
        is BankAccountRequisite -> BankAccountRequisite(
            this.id,
            if (id == RequisiteTextInputId.ACCOUNT_NUMBER.value) accountNumberField.set() else accountNumberField,
            if (id == RequisiteTextInputId.FIRST_NAME.value) firstNameField.set() else firstNameField,
            if (id == RequisiteTextInputId.LAST_NAME.value) lastNameField.set() else lastNameField,
            if (id == RequisiteTextInputId.MIDDLE_NAME.value) middleNameField.set() else middleNameField,
            if (id == RequisiteTextInputId.TIN.value) tinField.set() else tinField,
            bankField, defaultField,
        )
        is BankCardByPhoneNumberRequisite -> BankCardByPhoneNumberRequisite(this.id, phoneNumberField.set(), bankField, defaultField)
        is QiwiRequisite -> QiwiRequisite(this.id, phoneNumberField.set(), defaultField)
        is BankCardRequisite -> BankCardRequisite(this.id, cardNumberField.set(), defaultField)
        else -> this
    }
}
