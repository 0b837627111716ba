/*
 * Shows one act's details and lets the user sign it. The view model's factory comes from
 * componentRef and the fragment's arguments. Each state passes through ActDetailsStateMapper into
 * modelWatcher, whose watchers fill the adapter and set the loader, the swipe-refresh and the sign
 * button. Each effect goes to handleSideEffects, which opens key copying, identification, the sign
 * confirmation or the error dialog, shows a snackbar, or posts refresh results to the parent
 * screens. Results from the confirmation and the key dialog come back through the listeners
 * registered in onCreate, which call the view model again.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.details.ui

import actdetails.ActDetailsStateMapper
import actdetails.ActDetailsViewModel
import actdetails.IsLightLoadingProperty.INSTANCE as IsLightLoadingProperty
import actdetails.IsLoadingProperty.INSTANCE as IsLoadingProperty
import actdetails.IsNotHeaderPredicate
import actdetails.IsRefreshingProperty.INSTANCE as IsRefreshingProperty
import actdetails.ItemsProperty.INSTANCE as ItemsProperty
import actdetails.SignButtonStateProperty.INSTANCE as SignButtonStateProperty
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.function.NullaryFunction
import app.reducers.ActSigned
import ui.setOnSingleClickListener
import app.reducers.NavigatedToCopyKeys
import app.reducers.NavigatedToIdentificationStatus
import app.reducers.NavigatedToSignError
import app.reducers.NavigatedToSimpleSignConfirmation
import app.reducers.NavigatedToUserIdentification
import app.reducers.RefreshParentRequested
import app.identification.ui.IdentificationViewModel
import app.permission.Navigator
import app.storage2.ModelNodeBuilder
import delegates.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.di2.ComponentRefM
import documents.ui.DocumentItemDecoration
import delegates.actDetailsHeaderDelegate
import delegates.actDetailsRowDelegate
import delegates.companySignatureDelegate
import presentation.DocumentGroupsDiffCallback as DocumentDiffCallback
import decoration.ConditionalDividerDecoration
import adapter.diff.ModelNode
import navigation.safeNavigate as navigateSafe
import navigation.safeNavigateTo
import app.mapping.PushSdkAdapter
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentDetailsBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import actdetails.HiltBaseFragment

class ActDetailsFragment : HiltBaseFragment(R.layout.fragment_document_details, 0) {

    /**
     * Must be set before the view model is first read, because the viewModels factory lambda reads
     * it at that point.
     */
    lateinit var componentRef: ComponentRefM
    lateinit var pushSdkAdapter: PushSdkAdapter
    /**
     * Shows the sign error dialog in handleSideEffects.
     */
    lateinit var navigator: Navigator

    /**
     * The factory is built lazily on first access from componentRef and this fragment's arguments.
     * requireArguments throws if the fragment was created without any.
     */
    private val actDetailsViewModel: ActDetailsViewModel by viewModels {
        componentRef.create(requireArguments())
    }

    /**
     * Overrides the base class's accessor with the lazily built act view model.
     */
    override fun getViewModel(): ActDetailsViewModel = actDetailsViewModel

    /**
     * Listed in delegatedProperties below.
     */
    val viewBinding by viewBinding(FragmentDocumentDetailsBinding::bind)

    /**
     * It has three delegates: the heading, a row, and a company signature. AsyncListDiffer
     * computes the diff between old and new item lists off the main thread.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DocumentDiffCallback,
        actDetailsHeaderDelegate(),
        actDetailsRowDelegate(),
        companySignatureDelegate()
    )

    /** Given each new state by ActDetailsStateMapper, which maps it to the screen's rows and flags. */
    lateinit var modelWatcher: ModelNode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance. Neither listener reads the result bundle; only
        // the arrival of the key matters.
        setFragmentResultListener("ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY") { _, _ ->
            viewModel.onRefresh()
        }
        // The keys' dialog answers under "DocumentDetails" once a key is copied, as for a
        // document's details: the act is signed with it.
        setFragmentResultListener("DocumentDetails") { _, _ -> viewModel.onKeyCopied() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            btnDocumentDetailsSign.setOnSingleClickListener { viewModel.onSignClicked() }
            swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
            // An act is not rejected from here: the shared layout's reject button stays hidden.
            btnDocumentDetailsReject.isVisible = false

            toolbar.run {
                setNavigationIcon(R.drawable.ic_back)
                setTitle(R.string.act_details_title)
                // Back goes up the navigation graph rather than popping a fixed entry.
                setNavigationOnClickListener { navController.navigateUp() }
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ActDetailsFragment.adapter

                // getOrNull returns null for a position past the end of the current items, so a
                // stale position does not throw.
                addItemDecoration(
                    DocumentItemDecoration(2) { position: Int -> this@ActDetailsFragment.adapter.items.getOrNull(position) }
                )
                // Dividers go under every row but the heading and the previews. The !! throws if
                // the drawable resource cannot be loaded.
                addItemDecoration(
                    ConditionalDividerDecoration(
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_document_details_row_divider)!!,
                        NullaryFunction { this@ActDetailsFragment.adapter.items },
                        IsNotHeaderPredicate.INSTANCE
                    )
                )
            }

        }

        // Each watch ties one state property to one view update, and build() turns them into the
        // node. Each value is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        modelWatcher = ModelNodeBuilder(6).apply {

            watch(ItemsProperty) { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.items = items as List<Any>
            }

            watch(IsLoadingProperty) { loading ->
                viewBinding.svLoader.isVisible = loading as Boolean
            }

            watch(IsLightLoadingProperty) { loading ->
                viewBinding.swipeRefresh.isEnabled = !(loading as Boolean)
            }

            watch(IsRefreshingProperty) { refreshing ->
                viewBinding.swipeRefresh.isRefreshing = refreshing as Boolean
            }

            watch(SignButtonStateProperty) { state ->
                viewBinding.btnDocumentDetailsSign.run {
                    // There are three cases. NONE hides the button. ACTIVE shows it and enables
                    // it. SIGNING shows it but disables it.
                    isVisible = state != ActDetailsUiState.SignButtonState.NONE
                    isEnabled = state == ActDetailsUiState.SignButtonState.ACTIVE
                }
            }

        }.build()

        // Renders states and handles side effects while the view lifecycle is active
        com.google.android.play.core.appupdate.b_2.n(viewModel, viewLifecycleOwner, ActDetailsStateMapper(this, null), { effect, _ -> handleSideEffects(effect!!) }, 2)

    }

    /**
     * The view model's one-off effects of the act's signing: where each leads from this screen.
     */
    private fun handleSideEffects(effect: Any) {
        // There is no else branch, so any other effect is ignored.
        when (effect) {
            // Both parents' refresh keys are sent: the act groups' and the acts list's.
            is RefreshParentRequested -> {
                // Both bundles are empty; listeners react only to the key.
                setFragmentResult("refresh_data_request_key_2131361960", Bundle(0))
                setFragmentResult("refresh_data_request_key_2131362168", Bundle(0))
            }
            is NavigatedToCopyKeys -> @Suppress("UNCHECKED_CAST") openValneNor(effect.keys as List<SignKeyInfo>)
            is NavigatedToIdentificationStatus -> isIdentified(effect.identificationState)
            // The error dialog's "try again" signs again.
            is NavigatedToSignError -> navigator.showError(R.string.act_details_error_title, R.string.act_details_error_message) { viewModel.onSignClicked() }
            is NavigatedToUserIdentification -> identify()
            is ActSigned -> showSnackbar(getString(R.string.act_details_act_signed))
            // The confirmation answers under the acts' key, which onCreate listens to.
            is NavigatedToSimpleSignConfirmation -> navController.navigateSafe(
                R.id.action_actDetailsFragment_to_simpleSignConfirmationFragment,
                bundleOf(
                    "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY" to effect.signDocument,
                    "SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY" to "ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY",
                )
            )
        }
    }

    /**
     * Returns the base class's viewModel as the identification view model.
     */
    override fun getViewModel4(): IdentificationViewModel = viewModel

    /**
     * The list is copied into an array and put under "keys" for the key dialog.
     */
    override fun openValneNor(keys: List<SignKeyInfo>) {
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
    override fun isIdentified(identificationState: IdentificationState) {
        // For example, the request key is
        // "requestKey:ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment",
        // sent with the current identification state.
        navController.navigateSafe(
            R.id.action_actDetailsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:${ActDetailsFragment::class.java.name}",
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        // Opens the user identification flow with no arguments.
        navController.safeNavigateTo(R.id.action_actDetailsFragment_to_user_identification_flow)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handlers. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ActDetailsFragment::viewBinding)
    }

}
