package bank.search

import android.content.Context
import app.company.model.LazyProvider
import app.di2.AppComponent
import app.di2.FeatureComponent2
import managers.FragmentComponentManager
import ru.selvotec.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment
import search.SearchFragment

/**
 * The generated base of the banks search screen: on its first attach it takes the fragment
 * component from the host activity's and gives the screen the factory of its view model, which
 * searches the SBP banks when the screen's "shouldSearchFpsBanks" argument says so (a missing flag
 * reads as false) and the banks by name or BIK otherwise, through the session's gateway.
 */
abstract class HiltBanksSearchFragment : SearchFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val component = FragmentComponentManager(this).k() as FeatureComponent2
        val screen = this as BanksSearchFragment
        screen.viewModelFactory = LazyProvider {
            val searchFps = requireArguments().getBoolean("shouldSearchFpsBanks", false)
            BankSearchViewModel(searchFps, AppComponent.provideSessionOwner(component.appComponent))
        }
    }
}
