/*
 * The country search screen for identification. A single view model instance serves as both the
 * screen's channel view model and its search view model. The query value is the same key string
 * that the citizenship screen listens on for results.
 */
package ru.selvotec.feature_user_identification_impl.presentation.countrysearch

import androidx.fragment.app.viewModels
import app.company.model.ChannelViewModel
import identification.CountrySearchViewModel
import identification.HiltFragment
import search.SearchViewModel

class IdentificationCountrySearchFragment : HiltFragment() {

	private val countrySearchViewModel: CountrySearchViewModel by viewModels()

	override fun getViewModel(): ChannelViewModel = countrySearchViewModel

	override val query: String
		get() = "COUNTRY_SEARCH_REQUEST_ARG_KEY"

	override val searchViewModel: SearchViewModel
		get() = countrySearchViewModel
}
