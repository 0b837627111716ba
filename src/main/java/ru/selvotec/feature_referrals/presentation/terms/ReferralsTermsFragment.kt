/*
 * Shows the referral terms as a list. onViewCreated first sets up the RecyclerView with its
 * adapter and the toolbar's back action, then builds a model watcher whose TERMS handler sends
 * each new list to the adapter. prepareModel then connects the view model to that watcher for the
 * view lifecycle, so the adapter is attached before any list can arrive.
 */
package ru.selvotec.feature_referrals.presentation.terms

import adapters.TermsAdapter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.hilt2.HiltFragmentBase

import builder.ModelNodeBuilder

import delegates.viewBinding

import ru.selvotec.R
import ru.selvotec.feature_referrals.databinding.FragmentReferralsTermsBinding

import app.orbit.result.ReferralsTermsProperty
import app.orbit.result.ReferralsTermsViewModel

import toolbar.onNavigationClick

import adapter.diff.ModelNode

internal class ReferralsTermsFragment : HiltFragmentBase(R.layout.fragment_referrals_terms, 13) {

    private val binding: FragmentReferralsTermsBinding by viewBinding(FragmentReferralsTermsBinding::bind)

    /**
     * A property named viewModel would compile to a getViewModel() getter that clashes with the
     * override below, so the getter gets a different JVM name.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: ReferralsTermsViewModel by viewModels()
    override fun getViewModel(): ReferralsTermsViewModel = viewModel

    /**
     * The adapter is created on first access and then kept for the fragment's lifetime, so a
     * recreated view reuses the same instance.
     */
    private val termsAdapter by lazy<TermsAdapter> { createTermsAdapter() }

    /**
     * This is assigned only in prepareModel, and reading it before that call throws.
     */
    private lateinit var modelWatcher: ModelNode

    override fun isBottomNavVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.termsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = termsAdapter
        }

        // Back presses go through the activity's dispatcher, so the toolbar arrow behaves like the
        // system back button.
        binding.tbReferralsCommon.onNavigationClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        prepareModel()
    }

    private fun prepareModel() {
        modelWatcher = ModelNodeBuilder(6).apply {
            onChanged(ReferralsTermsProperty.TERMS) {
                termsAdapter.submitList(it)
            }
        }.build()

        // Feeds the view model state into the model watcher for the view lifecycle
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            null,
            10
        )
    }

    private fun createTermsAdapter() = TermsAdapter()
}
