package callavo

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource
import terms.TermsApi
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import terms.TermsModel
import terms.sources.FetchAllTermsContinuation
import termsheader.TermsHeaderItem

/**
 * The company terms screen's steps, as its view model starts them on its container: the documents
 * that the user has still to accept (the terms of use and the company agreements without a signing
 * date), accepting them all for the company, and leaving.
 */
object CallaVoIntents {

    /** Loads the documents still to accept under the screen's header; a failure keeps the rows and says why. */
    suspend fun load(viewModel: AgreementSigningViewModel, resolver: StateResolver) {
        val context = resolver.containerContext
        context.stateReducer { (it as AgreementSigningState).copy(loadingState = LoadingState.LOADING) }
        val documents = try {
            FetchAllTermsContinuation(viewModel.termsInteractor)()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            context.stateReducer { (it as AgreementSigningState).copy(loadingState = LoadingState.ERROR) }
            viewModel.sendEvent(if (e is IOException) ConnectionFailed else UnknownErrorOccurred)
            return
        }
        viewModel.allAgreements = documents.agreements
        viewModel.unsignedAgreements = documents.agreements.filter { it.signedAt == null }
        val rows = documents.terms.filter { it.date == null } +
            (viewModel.unsignedAgreements as List<AgreementModel>).map { TermsModel(it.title, it.url, null) }
        context.stateReducer { AgreementSigningState(listOf(TermsHeaderItem(R.string.terms_company_title)) + rows, LoadingState.LOADED) }
    }

    @JvmStatic
    fun initialize(viewModel: AgreementSigningViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { load(viewModel, this) }

    /** A tapped document opens its page; one without a page opens nothing. */
    @JvmStatic
    fun openTerm(viewModel: AgreementSigningViewModel, term: TermsModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) {
            if (term.description.isNotBlank()) containerContext.sideEffectHandler(OpenUriEffect(term.description))
        }

    /**
     * Back: a screen that may go back closes; one that the sign-in opened asks whether to sign out,
     * since the company cannot be used before its terms are accepted.
     */
    @JvmStatic
    fun back(viewModel: AgreementSigningViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) {
            containerContext.sideEffectHandler(
                if (viewModel.showCallaVo) CallaVoAction
                else ShowLogoutDialogEffect(StringResource.IntResource(emptyList(), R.string.company_terms_logout_title))
            )
        }

    /** Accepts every document for the company; once the server has them signed, the company goes back to the opener. */
    @JvmStatic
    fun accept(viewModel: AgreementSigningViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) {
            val context = containerContext
            context.stateReducer { (it as AgreementSigningState).copy(loadingState = LoadingState.LOADING) }
            try {
                val response = (viewModel.termsInteractor.primary as TermsApi).signAllDocuments(viewModel.company.id)
                if (!response.isSuccessful) throw retrofit2.HttpException(response)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                context.stateReducer { (it as AgreementSigningState).copy(loadingState = LoadingState.ERROR) }
                viewModel.sendEvent(if (e is IOException) ConnectionFailed else UnknownErrorOccurred)
                return@collectFromSource
            }
            context.stateReducer { (it as AgreementSigningState).copy(loadingState = LoadingState.LOADED) }
            context.sideEffectHandler(CompanyResultEffect(viewModel.company))
        }

    /** Signs out after the user confirmed it; the sign-in screen opens. */
    @JvmStatic
    fun logout(viewModel: AgreementSigningViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) {
            viewModel.authInteractor.logout()
            containerContext.sideEffectHandler(NavigateToAuthEffect)
        }
}
