@file:JvmName("ValneNorActions")

package valnenor

import androidx.lifecycle.viewModelScope
import app.common.result.Success
import app.company.model.BaseViewModel
import app.documents.signing.copySignKey
import kotlinx.coroutines.launch
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo

/**
 * Copies [key] into the signed-in profile (DocumentSigner.copySignKey) and, once copied, hands it on
 * as the chosen key; a failed copy leaves the list to pick again.
 */
fun copyAndSelect(viewModel: ValneNorViewModel, key: SignKeyInfo) {
    BaseViewModel.setValue(viewModel.inProgress, true)
    viewModel.viewModelScope.launch {
        val result = viewModel.repository.copySignKey(key)
        BaseViewModel.setValue(viewModel.inProgress, false)
        if (result is Success) BaseViewModel.emitEventValue(viewModel.selection, key)
    }
}
