package ru.selvotec.feature_orders_impl.orders.presentation.search.street

import android.content.Context
import androidx.fragment.app.viewModels
import app.company.model.ChannelViewModel
import app.company.model.LazyProvider
import app.di2.AppComponent
import app.di2.FeatureComponent2
import feature.address.StreetSearchViewModel
import managers.FragmentComponentManager
import search.SearchFragment
import search.SearchViewModel

/**
 * The orders' street search: the streets of the city that the address choice hands in
 * (STREET_SEARCH_CITY_REQUEST_ARG_KEY); the picked street goes back under
 * STREET_SEARCH_REQUEST_ARG_KEY, where the address choice listens.
 */
class OrdersStreetSearchFragment : SearchFragment() {
    private var injected = false

    /** Set on the first attach, from the fragment component: the view model's factory. */
    lateinit var viewModelFactory: LazyProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val component = FragmentComponentManager(this).k() as FeatureComponent2
        viewModelFactory = LazyProvider {
            val city = checkNotNull(requireArguments().getString("STREET_SEARCH_CITY_REQUEST_ARG_KEY"))
            StreetSearchViewModel(city, AppComponent.provideAddressRepository(component.appComponent))
        }
    }

    override val query: String
        get() = "STREET_SEARCH_REQUEST_ARG_KEY"

    private val streetSearchViewModel: StreetSearchViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): ChannelViewModel = streetSearchViewModel

    override val searchViewModel: SearchViewModel
        get() = streetSearchViewModel
}
