package ru.selvotec.feature_companies_impl.companies.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import companies.CompaniesEffect
import companies.CompaniesIntent
import companies2.CompaniesViewModel
import companies.CompanyItem
import companies.CallaVoRoute
import companies2.IsCloseEnabledProperty
import companies2.ItemsProperty
import companies2.LoadingStateProperty
import delegates.createDefaultMapperConfig
import app.company.model.DocumentDiffCallback
import home.HomeViewModel
import adapter.diff.ModelNode
import results.listenForResult
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import ru.selvotec.feature_companies_impl.databinding.ItemCompanyBinding
import viewbinding.viewBinding
import watchers.ModelWatcherBuilder

/**
 * The layout is shared with other screens; the toolbar, swipe refresh, empty view and list all
 * come from FragmentRecyclerviewBinding.
 */
internal class CompaniesFragment :
    HiltBaseFragment(R.layout.fragment_recyclerview, 11) {

    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)

    private val viewModel: CompaniesViewModel by viewModels()
    override fun getViewModel(): CompaniesViewModel = viewModel
    override fun isBottomNavVisible() = false

    private val sharedViewModel: HomeViewModel by activityViewModels()

    /**
     * The adapter is built when the fragment is constructed. The click handler reads viewModel
     * only when a row is tapped, and rows exist only after the view is created.
     */
    private val adapter = run {
        val onCompanyClick: (CompanyItem) -> Unit = { viewModel.submit(CompaniesIntent.EditCustomer(it)) }
        AsyncListDifferDelegationAdapter(
            DocumentDiffCallback,
            DslViewBindingListAdapterDelegate<CompanyItem, Any, ItemCompanyBinding>(
                { inflater, parent -> ItemCompanyBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is CompanyItem },
                { binding.root.setOnClickListener { onCompanyClick(item) } },
                { parent -> LayoutInflater.from(parent.context) },
            ),
            createDefaultMapperConfig(),
        )
    }

    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setTitle(R.string.companies_title)
            // Toolbar navigation goes through the dispatcher, so it reaches the callback
            // registered below and submits BackPressed instead of popping the screen directly.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.submit(CompaniesIntent.Refresh)
        }

        binding.emptyText.text = getString(R.string.companies_empty)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is enabled from the start, so every back press on this view goes to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.submit(CompaniesIntent.BackPressed)
                }
            },
        )

        // The watcher must be built before the call below. modelWatcher::invoke reads the lateinit
        // property when the reference is created and throws if it is still unset.
        modelWatcher = ModelWatcherBuilder(6).apply {
            ItemsProperty bindTo {
                // Each new list is diffed off the main thread with DocumentDiffCallback before any
                // rows change.
                adapter.items = it
            }
            IsCloseEnabledProperty bindTo { viewModel.closeEnabled() }
            LoadingStateProperty bindTo { viewModel.uiLoadingState(applyLoadingState()) }
        }.build()

        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            ::handleEffect,
            2,
        )

        // A result from the terms screen is turned into a back press, which the callback above
        // converts into BackPressed.
        listenForResult(REQUEST_COMPANY_TERMS_KEY) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun handleEffect(effect: CompaniesEffect) {
        when (effect) {
            is CompaniesEffect.OpenCustomerCard -> {
                // The flag is reset on the activity-scoped model before the route is launched.
                sharedViewModel.setEditCallaVo(false)
                router.launch(CallaVoRoute(query = effect.query, nested = true))
            }

            is CompaniesEffect.ShowRequiredWarning -> {
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        private const val REQUEST_COMPANY_TERMS_KEY = "companiesCallaVoRequestKey"
    }
}
