package callavo

import ru.selvotec.core.presentation.model.LoadingState

/** The company terms screen: its rows (a header, then the documents still to accept) and whether they load. */
data class AgreementSigningState(val items: List<Any>, val loadingState: LoadingState) {
    val isLoading: Boolean get() = loadingState == LoadingState.LOADING
}
