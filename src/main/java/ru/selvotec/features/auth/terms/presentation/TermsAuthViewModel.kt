/*
 * Holds the terms screen state: a loading flag, the current list and a one-shot url event. init
 * triggers loadTerms, so terms are requested as soon as the view model is created; loadTerms can
 * be called again to refresh.
 */
package ru.selvotec.features.auth.terms.presentation

import androidx.lifecycle.viewModelScope
import app.main.core.errors.handler.Pinkman
import app.main.core.interactor.BaseInteractor
import app.main.core.viewmodel.BaseViewModel
import app.main.core.viewmodel.handleResult
import app.main.features.auth.terms.domain.TermsInteractor
import kotlinx.coroutines.launch
import ru.selvotec.features.auth.terms.domain.entity.TermsItem

internal class TermsAuthViewModel(
  private val interactor: TermsInteractor,
  pinkman: Pinkman
) : BaseViewModel<BaseInteractor>(pinkman) {

  val loading = BaseViewModel.State<Boolean>()
  val termsList = BaseViewModel.State<List<TermsItem>>()
  val openUrlEvent = BaseViewModel.Event<String>()

  init {
    loadTerms()
  }

  fun loadTerms() {
    // Set before launching so the spinner shows even before the coroutine starts.
    update(loading, true)

    viewModelScope.launch {
      val result = interactor.getTerms()
      handleResult(result) { list ->
        update(termsList, list)
      }
      // Cleared after handleResult whatever the result, unless getTerms or handleResult throws.
      update(loading, false)
    }
  }
}
