package app.company.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model factory that a screen hands to viewModels: [creator] builds the screen's view
 * model when the store has none yet.
 */
class LazyProvider(private val creator: () -> Any) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
