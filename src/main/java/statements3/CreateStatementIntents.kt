package statements3

import android.os.Bundle
import app.common.result.Failure
import app.common.result.Success
import app.context.SimpleContext
import app.context.StateResolver
import app.error.ApiError
import app.error.ConnectionError
import app.payment3.CoroutineFlowUtils
import app.statements.domain.StatementRepository
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import app.company.model.AddressDraft
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

/*
 * The statement form's intents, as CreateStatementViewModel launches them: a placeholder's value,
 * the workplace chosen on the workplaces' screen, and the statement sent from what is filled in.
 * The view model's gateways hold (as their first part) the template service and the statements' repository.
 */

/** [code]'s field now holds [value]; whether the statement can be sent follows. */
class SetValueIntent(private val viewModel: CreateStatementViewModel, private val code: String, private val value: ChallengeProgressView) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = syntax.update {
        val values = LinkedHashMap<Any?, Any?>(it.values).apply { put(code, value) }
        val next = CreateStatementState.`copy$default`(it, null, values, false, null, false, false, false, 125)
        CreateStatementState.`copy$default`(next, null, null, CreateStatementViewModel.canCreateStatement(viewModel, next), null, false, false, false, 123)
    }
}

/** [code]'s field is emptied again; whether the statement can be sent follows. */
class RemoveValueIntent(private val viewModel: CreateStatementViewModel, private val code: String) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = syntax.update {
        val values = LinkedHashMap<Any?, Any?>(it.values).apply { remove(code) }
        val next = CreateStatementState.`copy$default`(it, null, values, false, null, false, false, false, 125)
        CreateStatementState.`copy$default`(next, null, null, CreateStatementViewModel.canCreateStatement(viewModel, next), null, false, false, false, 123)
    }
}

/** The range picked for [code]'s field on the range picker (epoch milliseconds), put in by DateRangeReducer. */
class DateRangeCoroutine(
    private val code: String,
    private val from: Long,
    private val to: Long,
    private val viewModel: CreateStatementViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = CoroutineFlowUtils.reduce(syntax, DateRangeReducer(code, from, to, viewModel))
}

/** Hands [event] (a screen to open) to the form's screen. */
class PostEffectIntent(private val event: NavigationEvent) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = CoroutineFlowUtils.emitValue(syntax, event)
}

/** The workplace chosen on the workplaces' screen (its answer's "WORKPLACE_REQUEST_KEY"). */
class SelectWorkplaceIntent(private val viewModel: CreateStatementViewModel, private val workplace: WorkplaceModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = syntax.update {
        val next = CreateStatementState.`copy$default`(it, null, null, false, workplace, false, false, false, 119)
        CreateStatementState.`copy$default`(next, null, null, CreateStatementViewModel.canCreateStatement(viewModel, next), null, false, false, false, 123)
    }
}

/** Sends the statement (once at a time, and only when it can be sent); the new statement's details open. */
class CreateStatementIntent(private val viewModel: CreateStatementViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val state = syntax.resolve() as CreateStatementState
        if (!state.canCreateStatement || state.isStatementCreating) return
        syntax.update { CreateStatementState.`copy$default`(it, null, null, false, null, true, false, false, 111) }
        val workplace = state.selectedWorkplace
        val substitutions = state.template.placeholders.mapNotNull { placeholder ->
            val value = state.values[placeholder.code] as ChallengeProgressView? ?: return@mapNotNull null
            val text = value.asDouble()?.let { "${it.start}-${it.end}" } ?: value.asSingle()?.value?.toString() ?: return@mapNotNull null
            StatementReq.SubstitutionRes(placeholder.code, text)
        }
        val comment = (state.values[AUTHOR_COMMENT] as ChallengeProgressView?)?.asSingle()?.value?.toString()
        val request = StatementReq(
            workplace?.let { StatementReq.AuthorResp(it.position.id, it.department.id) },
            comment,
            substitutions,
            state.template.id,
        )
        val repository = (viewModel.endDate.delegate as com.google.android.gms.internal.measurement.s4_2).primary as StatementRepository
        when (val result = repository.createStatement(request)) {
            is Success<*> -> CoroutineFlowUtils.emitValue(syntax, NavigatedToStatementDetails(result.value as ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel))
            is Failure -> viewModel.sendEvent(when (val error = result.error) {
                is ConnectionError -> ConnectionFailed
                is ApiError -> SomeErrorOccurred(AddressDraft(error.error.title.orEmpty(), error.error.detail.orEmpty()))
                else -> UnknownErrorOccurred
            })
            else -> Unit
        }
        syntax.update { CreateStatementState.`copy$default`(it, null, null, false, null, false, false, false, 111) }
    }

    private companion object {
        const val AUTHOR_COMMENT = "AUTHOR_COMMENT_ITEM_ID"
    }
}

/** The workplaces' screen's answer. */
internal fun workplaceOf(bundle: Bundle): WorkplaceModel? = @Suppress("DEPRECATION") (bundle.getParcelable("WORKPLACE_REQUEST_KEY") as? WorkplaceModel)

private suspend fun StateResolver.update(reducer: (CreateStatementState) -> CreateStatementState) =
    CoroutineFlowUtils.reduce(this, { context: Any? -> reducer((context as SimpleContext<*>).state as CreateStatementState) })

/** The template again from the server (its fields may have changed); [refreshing] shows the form's spinner meanwhile. */
class LoadTemplateIntent(private val viewModel: CreateStatementViewModel, private val refreshing: Boolean) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        syntax.update { CreateStatementState.`copy$default`(it, null, null, false, null, false, refreshing, false, 95) }
        val service = (viewModel.startDate.delegate as com.google.android.gms.internal.measurement.s4_2).primary as statements.api.TemplateService
        val result = viewModel.startDate.execute { app.statements.templates.toTemplateModel(service.getTemplate(viewModel.template.id, "placeholders").item) }
        syntax.update {
            val next = CreateStatementState.`copy$default`(it, (result as? Success<*>)?.value as? ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel,
                null, false, null, false, false, false, if (result is Success<*>) 30 else 31)
            CreateStatementState.`copy$default`(next, null, null, CreateStatementViewModel.canCreateStatement(viewModel, next), null, false, false, false, 123)
        }
        if (result is Failure) viewModel.sendEvent(if (result.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
    }
}
