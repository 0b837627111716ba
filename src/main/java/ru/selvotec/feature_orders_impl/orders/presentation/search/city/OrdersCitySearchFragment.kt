package ru.selvotec.feature_orders_impl.orders.presentation.search.city

import android.content.Context
import androidx.fragment.app.viewModels
import app.citysearch.CitySearchViewModel
import app.company.model.ChannelViewModel
import app.company.model.LazyProvider
import app.di2.AppComponent
import app.di2.FeatureComponent2
import managers.FragmentComponentManager
import search.SearchFragment
import search.SearchViewModel

/**
 * The orders' city search: the picked city goes back under CITY_SEARCH_REQUEST_ARG_KEY, where the
 * address choice listens.
 */
class OrdersCitySearchFragment : SearchFragment() {
    private var injected = false

    /** Set on the first attach, from the fragment component: the view model's factory. */
    lateinit var viewModelFactory: LazyProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val component = FragmentComponentManager(this).k() as FeatureComponent2
        viewModelFactory = LazyProvider { CitySearchViewModel(AppComponent.provideAddressRepository(component.appComponent)) }
    }

    override val query: String
        get() = "CITY_SEARCH_REQUEST_ARG_KEY"

    private val citySearchViewModel: CitySearchViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): ChannelViewModel = citySearchViewModel

    override val searchViewModel: SearchViewModel
        get() = citySearchViewModel
}
