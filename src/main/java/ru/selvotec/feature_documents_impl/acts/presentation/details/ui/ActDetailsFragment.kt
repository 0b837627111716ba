package ru.selvotec.feature_documents_impl.acts.presentation.details.ui

import actdetails.ActDetailsViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import binding.viewBinding
import clicks.bind
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.b_2
import app.di2.ComponentRefM
import documents.ui.DocumentItemDecoration
import delegates.actDetailsHeaderDelegate
import delegates.actDetailsRowDelegate
import delegates.actDetailsSignDelegate
import delegation.DelegatesListAdapter
import app.company.model.DocumentDiffCallback
import decoration.ConditionalDividerDecoration
import adapter.diff.ModelNode
import identification.BaseIdentificationViewModel
import navigation.navigateSafe
import app.mapping.PushSdkAdapter
import routing.DocumentsRouter
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentDetailsBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import separator.dividerDelegate
import actdetails.HiltBaseFragment
import watcher.ModelWatcher

/**
 * Both constructor arguments are passed to the base screen; viewModel, the identification hooks
 * and onSideEffect are what it consumes from this class.
 */
class ActDetailsFragment : HiltBaseFragment(R.layout.fragment_document_details, 0) {

    /**
     * These three must be set before viewModel is first read, because the factory below reads them
     * then; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var formatter: ComponentRefM
    lateinit var sectionCoordinator: PushSdkAdapter
    lateinit var router: DocumentsRouter

    /**
     * The factory runs once, on first access, and the instance then survives configuration
     * changes.
     */
    override val viewModel: ActDetailsViewModel by viewModels {
        ActDetailsViewModel.Factory(formatter, sectionCoordinator, router)
    }
    private val viewBinding by viewBinding(FragmentDocumentDetailsBinding::bind)

    /**
     * Click lambdas resolve viewModel only when invoked, so building the adapter at construction
     * is fine.
     */
    private val adapter = DelegatesListAdapter(
        DocumentDiffCallback,
        actDetailsHeaderDelegate(),
        dividerDelegate(),
        actDetailsRowDelegate(),
        c_2.K { viewModel.onSignaturesClick() },
        actDetailsSignDelegate { viewModel.onDocumentClick() }
    )

    private lateinit var modelWatcher: ModelWatcher<ActDetailsViewState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it survives view recreation; the result bundle is ignored and
        // any result with this key simply triggers a refresh.
        setFragmentResultListener("ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY") { _, _ ->
            viewModel.onRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            btnDocumentDetailsSign.bind(viewModel::onSignatureChooserClick)
            swipeRefresh.setOnRefreshListener(viewModel::onRefresh)

            toolbar.run {
                setNavigationIcon(R.drawable.ic_back)
                setTitle(R.string.act_details_title)
                setNavigationOnClickListener { navController?.navigateUp() }
            }

            rvDocuments.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ActDetailsFragment.adapter

                // Both decorations query the adapter for view types, so dividers follow whatever
                // item list is currently shown.
                addItemDecoration(
                    DocumentItemDecoration(2, this@ActDetailsFragment.adapter::getItemViewType)
                )
                // Dividers go on every view type except 0. The !! throws if the drawable resource
                // cannot be loaded.
                addItemDecoration(
                    ConditionalDividerDecoration(
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_document_details_row_divider)!!,
                        this@ActDetailsFragment.adapter::getItemViewType,
                        { viewType -> viewType != 0 }
                    )
                )
            }

        }

        // Each on() maps one state property to one view update.
        modelWatcher = ModelNode<ActDetailsViewState>().apply {

            on(ActDetailsViewState::items) { items ->
                adapter.items = items
            }

            on(ActDetailsViewState::isLoading) { loading ->
                viewBinding.progressBar.isVisible = loading
            }

            // Disabling swipe during a light load stops a pull-to-refresh from starting a second
            // load on top of it.
            on(ActDetailsViewState::isLightLoading) { loading ->
                viewBinding.swipeRefresh.isEnabled = !loading
            }

            on(ActDetailsViewState::isRefreshing) { refreshing ->
                viewBinding.swipeRefresh.isRefreshing = refreshing
            }

            // NONE hides the button, ACTIVE shows it enabled, and SIGNING shows it disabled.
            on(ActDetailsViewState::signButtonState) { state ->
                viewBinding.btnDocumentDetailsSign.run {
                    isVisible = state != ActDetailsUiState.SignButtonState.NONE
                    isEnabled = state == ActDetailsUiState.SignButtonState.ACTIVE
                }
            }

        }.build()

        // Renders states and handles side effects while the view lifecycle is active
        b_2.n(viewModel, viewLifecycleOwner, { state -> modelWatcher(state) }, ::onSideEffect)

    }

    /**
     * The base screen drives identification through this view model.
     */
    override val viewModelAsIdctf: BaseIdentificationViewModel get() = viewModel

    /**
     * The destination receives the keys as an array under "keys".
     */
    override fun onItemsLoaded(keys: List<SignKeyInfo>) {
        navController.navigateSafe(
            R.id.action_actDetailsFragment_to_valneNorDialogFragment,
            bundleOf(
                "keys" to keys.toTypedArray()
            )
        )
    }

    /**
     * The class name makes the request key unique to this screen, distinct from
     * PriviToFragment's.
     */
    override fun onIdentificationChanged(identificationState: IdentificationState) {
        navController.navigateSafe(
            R.id.action_actDetailsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:${ActDetailsFragment::class.java.name}",
                "state" to identificationState
            )
        )
    }

    override fun reloadData() {
        navController.navigateSafe(R.id.action_actDetailsFragment_to_user_identification_flow)
    }


}
