/*
 * Shows a swipe-refreshable list of companies and sends each user action (row tap,
 * pull-to-refresh, back) to CompaniesViewModel as a CompaniesIntent. State comes back through a
 * ModelNode built in onViewCreated. It watches three view-model properties and pushes items into
 * the adapter, the close icon into the toolbar and the loading state into the spinners. One-shot
 * CompaniesEvent effects go to handleEffect, which opens the terms screen, shows warnings or
 * finishes the selection. The terms screen answers under REQUEST_COMPANY_TERMS_KEY, and that
 * answer is fed back in as the same EditCustomer intent a tap sends.
 */
package ru.selvotec.feature_companies_impl.companies.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.context3.ItemMatcher
import app.payment3.CoroutineFlowUtils
import companies.CompaniesEffect
import companies2.CompaniesEvent
import companies2.CompanySelected
import companies2.NavigatedBack
import companies.CompaniesIntent
import companies2.CompaniesViewModel
import companies3.CompanyItem
import companies2.IsCloseEnabledProperty
import companies2.ItemsProperty
import companies2.LoadingStateProperty
import app.company.model.DocumentDiffCallback
import home.HomeViewModel
import adapter.diff.ModelNode
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import ru.selvotec.feature_companies_impl.databinding.ItemCompanyBinding
import viewbinding.viewBinding
import app.storage2.ModelNodeBuilder as ModelWatcherBuilder
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import app.navigation2.getParcelableCompat
import androidx.lifecycle.viewModelScope

internal class CompaniesFragment :
    HiltBaseFragment(R.layout.fragment_recyclerview, 11) {

    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: CompaniesViewModel by viewModels()
    override fun getViewModel(): CompaniesViewModel = viewModel
    override fun isBottomNavVisible() = false

    private val sharedViewModel: HomeViewModel by activityViewModels()

    /** The activity's side of the company choice, on which each choice's task runs. */
    val companySelectionViewModel = activityViewModels<companyflow.CompanySelectionViewModel>()

    /**
     * The adapter lives as long as the fragment, not its view. The click lambda reads the lazy
     * viewModel only when a row is tapped, so building the adapter at construction does not
     * resolve the view model early.
     */
    private val adapter = run {
        val onCompanyClick: (CompanyItem) -> Unit = { viewModel.submit(CompaniesIntent.EditCustomer(it)) }
        AsyncListDifferDelegationAdapter<ItemMatcher>(
            DocumentDiffCallback,
            adapterDelegateViewBinding<CompanyItem, ItemMatcher, ItemCompanyBinding>(
                { inflater, parent -> ItemCompanyBinding.inflate(inflater, parent, false) },
            ) {
                // The listener is set once per created row view but reads item at click time, so a
                // recycled row reports the company it currently shows.
                binding.root.setOnClickListener { onCompanyClick(item) }
                bind {
                    binding.tvCompanyTitle.text = item.title
                    binding.tvCompanyType.text = item.companyType
                }
            },
        )
    }

    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setTitle(R.string.companies_title)
            // The toolbar arrow goes through the activity's back dispatcher, so it reaches the
            // same BackPressed intent as the system back key when this fragment's callback is the
            // active one.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // The adapter is reattached on every view creation because it outlives the RecyclerView it
        // was last given to.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.submit(CompaniesIntent.Refresh)
        }

        binding.emptyText.text = getString(R.string.companies_empty)

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and added
        // again when the view is recreated. Being enabled, it swallows back, and leaving happens
        // only when the view model answers with NavigatedBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.submit(CompaniesIntent.BackPressed)
                }
            },
        )

        // Each watch lambda gets an untyped value and casts it; a property whose value has another
        // type would throw ClassCastException here.
        modelWatcher = ModelWatcherBuilder(6).apply {
            watch(ItemsProperty.itemsProperty) {
                @Suppress("UNCHECKED_CAST")
                adapter.items = it as List<ItemMatcher>
            }
            watch(IsCloseEnabledProperty.isCloseEnabledProperty) { closeEnabled(it as Boolean) }
            watch(LoadingStateProperty.loadingStateProperty) { applyLoadingState(it as LoadingState) }
        }.build()

        // modelWatcher::invoke is a bound reference, so modelWatcher must already be assigned.
        // Moving this call above the builder would throw UninitializedPropertyAccessException.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            ::handleEffect,
            2,
        )

        // The terms screen's result (the company whose terms were accepted) selects that company. It
        // comes as the fragment starts, before its view's back callback is active.
        setFragmentResultListener(REQUEST_COMPANY_TERMS_KEY) { _, bundle ->
            bundle.getParcelableCompat("companyResult", CompanyModel::class.java)
                ?.let { viewModel.submit(CompaniesIntent.EditCustomer(CompanyItem(it.id, it.title, it.companyType.title))) }
        }
    }

    private fun handleEffect(effect: CompaniesEvent) {
        when (effect) {
            is CompaniesEffect.OpenCustomerCard -> {
                // The shared activity view model is reset before the terms screen opens.
                sharedViewModel.setEditCallaVo(false)
                // The request key travels with the company so the terms screen's result comes back
                // to the listener registered in onViewCreated.
                CoroutineFlowUtils.navigateSafelyWithArgs(findNavController(), R.id.action_companiesFragment_to_callaVoFragment,
                    bundleOf("company" to effect.query, "requestKey" to REQUEST_COMPANY_TERMS_KEY, "canGoBack" to true))
            }

            is CompaniesEffect.ShowRequiredWarning -> {
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_LONG).show()
            }

            // The screen that opened this one (PIN creation or input) goes on with the company set.
            is CompanySelected -> {
                // An empty result goes out only if this screen was opened with a requestKey
                // argument; without one the screen just pops.
                arguments?.getString("requestKey")?.let { setFragmentResult(it, bundleOf()) }
                findNavController().popBackStack()
                val viewModel = companySelectionViewModel.value as companyflow.CompanySelectionViewModel
                // The selection task is launched after popBackStack(). It is bound to
                // the view model rather than the fragment.
                q5.m_2.j0(viewModel.viewModelScope, null, null, companyflow.CompanySelectionTask(viewModel, null), 3)
            }

            is NavigatedBack -> findNavController().popBackStack()
        }
    }

    /** With close enabled the toolbar shows a cross; otherwise it has no navigation icon. */
    private fun closeEnabled(enabled: Boolean) {
        if (enabled) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_stroke_cross)
        } else {
            binding.toolbar.navigationIcon = null
        }
    }

    /** The full loader shows only while LOADING, the pull-to-refresh spinner while REFRESHING. */
    private fun applyLoadingState(state: LoadingState) {
        // The three flags are set independently, so any other state (for example loaded content)
        // hides the loader, the refresh spinner and the empty text together.
        binding.progressBinding.root.isVisible = state == LoadingState.LOADING
        binding.swipeRefresh.isRefreshing = state == LoadingState.REFRESHING
        binding.emptyText.isVisible = state == LoadingState.EMPTY
    }

    companion object {
        /**
         * The same key names the outgoing request and the result listener; changing one alone
         * breaks the round trip.
         */
        private const val REQUEST_COMPANY_TERMS_KEY = "companiesCallaVoRequestKey"
    }
}
