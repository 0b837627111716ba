package common

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.sync3.ReplenishmentViewModel
import replenishment.createReplenishmentViewModel
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment

/**
 * The top-up screen's view model, kept in [owner]'s store (the top-up's navigation graph, so it
 * lasts as long as that top-up), made on first use by the screen's presenter from the screen's
 * arguments (its targetBalance) and saved state.
 */
class ScopedViewModelLazy(
    private val fragment: ReplenishmentFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lazy<ReplenishmentViewModel> {
    private var cached: ReplenishmentViewModel? = null

    override val value: ReplenishmentViewModel
        get() = cached ?: ViewModelProvider(owner.value.viewModelStore, factory()).get(ReplenishmentViewModel::class.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null

    private fun factory() = object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            createReplenishmentViewModel(fragment.presenter.component.appComponent, handle) as T
    }
}
