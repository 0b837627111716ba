package ru.selvotec.feature_documents_impl.acts.presentation.list.ui

import acts.ActsUiState
import acts.ActsViewModel
import actsadapter.actAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import delegates.viewBinding
import factory.ViewModelFactory
import app.identification.ui.BaseIdentificationFragment
import identificationviewmodel.IdentificationViewModel
import javax.inject.Inject
import navigation.safeNavigate
import navigation.safeNavigateTo
import org.orbitmvi.orbit.viewmodel.observe
import pagination.PaginationScrollListener
import presentation.ListItemDiffCallback
import render.StateRenderer
import rendering.StateRendererBuilder
import routing.DocumentsRouter
import ru.selvotec.R
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

internal class ActsFragment : BaseIdentificationFragment(R.layout.fragment_recyclerview, 2) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    lateinit var renderer: StateRenderer

    override val viewModel: ActsViewModel by viewModels { viewModelFactory }

    val binding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * The click lambda reads viewModel only when a row is tapped, so creating the adapter at
     * construction does not touch the view model early.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ListItemDiffCallback,
        actAdapterDelegate { viewModel.onActClick(it) }
    )

    /**
     * The base class and this fragment share one view model instance.
     */
    override val identificationViewModel: IdentificationViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            inner.text = getString(R.string.no_acts)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener { navController.popBackStack() }

            swipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }

            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(PaginationScrollListener(layoutManager, this@ActsFragment))
        }

        // The state lambda reads renderer, which is only assigned below; state must not be
        // delivered before onViewCreated returns, or the lateinit read throws.
        viewModel.observe(
            viewLifecycleOwner,
            state = { renderer.render(it) },
            sideEffect = ::handleSideEffect
        )

        // Each handler runs only when its state property changes
        renderer = StateRendererBuilder<ActsUiState>(6).apply {
            register(ActsUiState::items) { adapter.items = it }
            register(ActsUiState::title) { binding.toolbar.title = it }
            register(ActsUiState::isLoading) { showProgress(it) }
            register(ActsUiState::isRefreshing) { binding.swipeRefresh.isRefreshing = it }
            register(ActsUiState::shouldShowNoActsHint) { binding.inner.isVisible = it }
        }.build()

        // Another screen asks for a reload by posting a result under this exact key, so the sender
        // must use the same string character for character.
        setFragmentResultListener("refresh_data_request_key_2131362168") { _, _ ->
            viewModel.refresh()
        }
    }

    override fun openValneNor(keys: List<SignKeyInfo>) {
        navController.safeNavigate(
            R.id.action_actsFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun isIdentified(identificationState: IdentificationState) {
        // The result key is "requestKey:" followed by this fragment's fully qualified class name,
        // so renaming or moving the class changes the key.
        navController.safeNavigate(
            R.id.action_actsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + ActsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        navController.safeNavigateTo(R.id.action_actsFragment_to_user_identification_flow)
    }
}
