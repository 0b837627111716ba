package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding
import click.setOnSingleClickListener
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import documents.ui.DocumentItemDecoration
import delegates.dividerDelegate
import app.di2.ComponentRefQ
import app.context3.ItemMatcher
import decoration.ConditionalDividerDecoration
import documentdetails.DocumentDetailsPresenter
import documentdetails.IsLightLoadingProperty
import documentdetails.IsLoadingProperty
import documentdetails.IsRefreshingProperty
import documentdetails.IsRejectButtonVisibleProperty
import documentdetails.ItemsProperty
import documentdetails.SignButtonStateProperty
import javax.inject.Inject
import navigation.navigateSafely
import navigation.navigateWithArgs
import app.permission.Navigator
import nodes.ModelNodeBuilder
import app.company.model.DiffCallback
import signature.SignatureViewModel
import actdetails.HiltBaseFragment
import adapter.diff.ModelNode
import app.documents.nav.DocumentSigningViewModel

import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentDetailsBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentHeaderBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentRejectedBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentSignInfoBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentSignKeysBinding
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

@AndroidEntryPoint
class DocumentDetailsFragment : HiltBaseFragment(
    contentLayoutId = R.layout.fragment_document_details,
    4
) {

    @Inject
    lateinit var componentRefQ: ComponentRefQ

    @Inject lateinit var presenter: DocumentDetailsPresenter

    @Inject lateinit var navigator: Navigator

    lateinit var modelNode: ModelNode

    private val viewModelHolder by viewModels<DocumentSigningViewModel>()
    private val viewBinding: FragmentDocumentDetailsBinding by viewBinding(FragmentDocumentDetailsBinding::bind)
    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback,
        adapterDelegateViewBinding<DocumentHeaderItem, ItemMatcher, ItemDocumentHeaderBinding>(
            { inflater, parent -> ItemDocumentHeaderBinding.inflate(inflater, parent, false) }
        ) {},
        dividerDelegate(),
        c_2.K { viewModel.openDocument() },
        adapterDelegateViewBinding<DocumentSignInfoItem, ItemMatcher, ItemDocumentSignInfoBinding>(
            { inflater, parent -> ItemDocumentSignInfoBinding.inflate(inflater, parent, false) }
        ) {},
        adapterDelegateViewBinding<SignKeysItem, ItemMatcher, ItemDocumentSignKeysBinding>(
            { inflater, parent -> ItemDocumentSignKeysBinding.inflate(inflater, parent, false) }
        ) {
            // Tapping the sign-keys row starts the copy-sign-keys action.
            binding.root.setOnClickListener { viewModel.actionCopySignKeys() }
        },
        adapterDelegateViewBinding<DocumentRejectedInfo, ItemMatcher, ItemDocumentRejectedBinding>(
            { inflater, parent -> ItemDocumentRejectedBinding.inflate(inflater, parent, false) }
        ) {}
    )

    override val viewModel: DocumentSigningViewModel
        get() = viewModelHolder

    override val signatureViewModel: SignatureViewModel
        get() = viewModel

    /**
     * The list is converted to an array for bundleOf. bundleOf accepts an array only if its
     * element type is Parcelable, CharSequence, String or Serializable, and throws otherwise.
     */
    override fun onItemsLoaded(keys: List<SignKeyInfo>) {
        findNavController().navigateWithArgs(
            R.id.action_documentDetailsFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    /**
     * The request key is built from this class name, for example
     * "requestKey:ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment",
     * which keeps it distinct per screen.
     */
    override fun onIdentificationChanged(identificationState: IdentificationState) {
        findNavController().navigateWithArgs(
            R.id.action_documentDetailsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentDetailsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    /**
     * Here reloading means opening the user identification flow. No data is fetched directly.
     */
    override fun reloadData() {
        findNavController().navigateSafely(R.id.action_documentDetailsFragment_to_user_identification_flow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener sits on the activity's manager and is tied to this fragment's lifecycle.
        // Any "DocumentDetails" result set there triggers a refresh. A FragmentManager keeps one
        // listener per key, so reusing the key on the same manager would replace an earlier
        // listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "DocumentDetails",
            this,
        ) { _, _ ->
            viewModel.refreshData()
        }
        // Registered on a different FragmentManager from the one above, so the shared key does not
        // replace that listener. This one receives the selected sign key.
        setFragmentResultListener("DocumentDetails") { _, bundle ->
            viewModel.setupSignKey(bundle)
        }
        setFragmentResultListener("DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY") { _, _ ->
            viewModel.refreshData()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnDocumentDetailsReject.setOnSingleClickListener(viewModel::goToReport)
        viewBinding.btnDocumentDetailsSign.setOnSingleClickListener(viewModel::actionSignDocument)
        viewBinding.swipeRefresh.setOnRefreshListener(viewModel::refreshData)
        viewBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setTitle(R.string.documents_title)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside run, `adapter` means RecyclerView.adapter, so the fragment's adapter is
            // captured explicitly.
            val documentsAdapter = this@DocumentDetailsFragment.adapter
            adapter = documentsAdapter
            addItemDecoration(
                DocumentItemDecoration(2) { position -> documentsAdapter.items.getOrNull(position) }
            )
            val divider = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_document_details_row_divider
            )!!
            addItemDecoration(
                ConditionalDividerDecoration(
                    divider,
                    { position -> documentsAdapter.items.getOrNull(position) },
                    { item -> item !is DocumentRejectedInfo }
                )
            )
        }

        modelNode = ModelNodeBuilder(6).apply {
            bind(IsRefreshingProperty) { isRefreshing ->
                viewBinding.swipeRefresh.isRefreshing = isRefreshing
            }
            bind(IsLoadingProperty) { isLoading ->
                viewBinding.svLoader.isVisible = isLoading
            }
            // The toolbar is hidden while light loading is active.
            bind(IsLightLoadingProperty) { isLightLoading ->
                viewBinding.toolbar.isVisible = !isLightLoading
            }
            bind(IsRejectButtonVisibleProperty) { isVisible ->
                viewBinding.btnDocumentDetailsReject.isVisible = isVisible
            }
            bind(ItemsProperty) { items ->
                adapter.items = items
                // The empty list is still handed to the adapter, so old rows are cleared when the
                // placeholder appears.
                viewBinding.tvEmpty.isVisible = items.isEmpty()
            }
            bind(SignButtonStateProperty) { signButtonState ->
                viewBinding.btnDocumentDetailsSign.apply {
                    when (signButtonState) {
                        // SIGNING only shows progress and leaves isEnabled as the previous state
                        // set it.
                        SignButtonState.SIGNING -> showProgress()
                        SignButtonState.ACTIVE -> {
                            isEnabled = true
                            hideProgress()
                        }
                        SignButtonState.NONE -> {
                            isEnabled = false
                            hideProgress()
                        }
                    }
                }
            }
        }.build()
        // The render callback reads modelNode, so it is assigned first. Reading the lateinit
        // before assignment throws UninitializedPropertyAccessException.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> modelNode.render(state) },
            { event -> handleEvent(event) },
            2
        )
    }
}
