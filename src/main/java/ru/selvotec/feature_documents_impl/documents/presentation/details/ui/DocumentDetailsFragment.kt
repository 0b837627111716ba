/*
 * Shows one document's details as a list of header, download, sign-info and rejected-info rows,
 * with sign and reject buttons, pull-to-refresh and a back arrow. componentRef builds the
 * DocumentSigningViewModel from the fragment's arguments, and it also serves as the identification
 * view model; button taps, swipes and row taps call it. In onViewCreated a ModelNode maps six
 * watched properties onto views. States then go to presenter.render and events to
 * DocumentDetailsEffects. Fragment results drive the rest: the key dialog's choice under
 * "DocumentDetails" goes to setupSignKey, and the refresh results reload the data.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding
import ui.setOnSingleClickListener
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import documents.ui.DocumentItemDecoration
import app.di2.ComponentRefQ
import app.context3.ItemMatcher
import decoration.ConditionalDividerDecoration
import documentdetails.DocumentDetailsPresenter
import documentdetails.DocumentDetailsEffects
import documentdetails.IsLightLoadingProperty.INSTANCE as IsLightLoadingProperty
import documentdetails.IsLoadingProperty.INSTANCE as IsLoadingProperty
import documentdetails.IsRefreshingProperty.INSTANCE as IsRefreshingProperty
import documentdetails.IsRejectButtonVisibleProperty.INSTANCE as IsRejectButtonVisibleProperty
import documentdetails.ItemsProperty.INSTANCE as ItemsProperty
import documentdetails.SignButtonStateProperty.INSTANCE as SignButtonStateProperty
import button.ProgressButton
import app.counter.DownloadDocumentItem
import app.identification.ui.IdentificationViewModel
import common.navigateTo as navigateSafely
import common.navigateWithArgs
import kotlin.reflect.KProperty
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem
import ui.items.TitleItem
import app.permission.Navigator
import app.storage2.ModelNodeBuilder
import app.company.model.DiffCallback
import actdetails.HiltBaseFragment
import adapter.diff.ModelNode
import app.documents.nav.DocumentSigningViewModel

import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentDetailsBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentHeaderBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentRejectedBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentSignInfoBinding
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentDownloadBinding
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

class DocumentDetailsFragment : HiltBaseFragment(
    R.layout.fragment_document_details,
    4
) {

    lateinit var componentRef: ComponentRefQ

    lateinit var presenter: DocumentDetailsPresenter

    lateinit var navigator: Navigator

    lateinit var modelNode: ModelNode

    /** Made on its first read by the factory of the document in the arguments; componentRef is injected by then. */
    private val viewModelHolder by viewModels<DocumentSigningViewModel> { componentRef.create(requireArguments()) }
    private val viewBinding: FragmentDocumentDetailsBinding by viewBinding(FragmentDocumentDetailsBinding::bind)
    /**
     * There are four delegates, one per row type: title header, download row, sign info row and
     * rejected info row. DiffCallback.INSTANCE is cast to the ItemMatcher callback type the
     * adapter needs.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = AsyncListDifferDelegationAdapter<ItemMatcher>(
        DiffCallback.INSTANCE as DiffUtil.ItemCallback<ItemMatcher>,
        adapterDelegateViewBinding<TitleItem, ItemMatcher, ItemDocumentHeaderBinding>(
            { inflater, parent -> ItemDocumentHeaderBinding.inflate(inflater, parent, false) }
        ) { bind { binding.title.text = item.text.resolve(context) } },
        adapterDelegateViewBinding<DownloadDocumentItem, ItemMatcher, ItemDocumentDownloadBinding>(
            { inflater, parent -> ItemDocumentDownloadBinding.inflate(inflater, parent, false) }
        ) {
            // Tapping the download row downloads the signed document.
            binding.root.setOnClickListener { viewModel.openDocument() }
            // A disabled row ignores taps, so openDocument runs only when the item allows it.
            bind { binding.root.isEnabled = item.isEnabled }
        },
        adapterDelegateViewBinding<DocumentInfoRowItem, ItemMatcher, ItemDocumentSignInfoBinding>(
            { inflater, parent -> ItemDocumentSignInfoBinding.inflate(inflater, parent, false) }
        ) {
            // The title is resolved with the row's context; the subtitle is already a string.
            bind {
                binding.title.text = item.title.resolve(context)
                binding.subtitle.text = item.subtitle
            }
        },
        adapterDelegateViewBinding<DocumentRejectedInfo, ItemMatcher, ItemDocumentRejectedBinding>(
            { inflater, parent -> ItemDocumentRejectedBinding.inflate(inflater, parent, false) }
        ) {
            // The title is a StringResource resolved with the row's context; the subtitle is shown
            // as given.
            bind {
                binding.title.text = item.title.resolve(context)
                binding.subtitle.text = item.subtitle
            }
        }
    )

    override fun getViewModel(): DocumentSigningViewModel = viewModelHolder

    /**
     * The same view model also serves as the IdentificationViewModel the base fragment asks for.
     */
    override fun getViewModel4(): IdentificationViewModel = viewModel

    /**
     * The keys go as an array under "keys". ValneNorDialogFragment builds its view model from
     * these arguments, and its choice comes back through the "DocumentDetails" listener set in
     * onCreate.
     */
    override fun openValneNor(keys: List<SignKeyInfo>) {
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
    override fun isIdentified(identificationState: IdentificationState) {
        findNavController().navigateWithArgs(
            R.id.action_documentDetailsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentDetailsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        findNavController().navigateSafely(R.id.action_documentDetailsFragment_to_user_identification_flow)
    }

    /**
     * Listeners are set once here, not per view, with this fragment as lifecycle owner, so a
     * result that arrives while the fragment is stopped is kept and delivered once it is started
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same key is heard twice, in separate managers. A result set on the activity's
        // manager reloads the data. One set on this fragment's parent manager, as the key dialog
        // does, passes its bundle to setupSignKey.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "DocumentDetails",
            this,
        ) { _, _ ->
            viewModel.refreshData()
        }
        setFragmentResultListener("DocumentDetails") { _, bundle ->
            viewModel.setupSignKey(bundle)
        }
        // The simple signature's code signed the document: it and the lists that show it load again.
        setFragmentResultListener("DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY") { _, _ ->
            viewModel.refreshData()
            DocumentDetailsEffects(this).refreshLists()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnDocumentDetailsReject.setOnSingleClickListener { viewModel.goToReport() }
        viewBinding.btnDocumentDetailsSign.setOnSingleClickListener { viewModel.actionSignDocument() }
        // Pull-to-refresh reloads, and the IsRefreshing watcher below sets the spinner from the
        // view model's state.
        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.refreshData() }
        viewBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setTitle(R.string.documents_title)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside run, adapter means the RecyclerView's own property, so the fragment's adapter
            // is reached through its label.
            val documentsAdapter = this@DocumentDetailsFragment.adapter
            adapter = documentsAdapter
            // getOrNull gives null for positions outside the list, such as -1 for a view no longer
            // bound.
            addItemDecoration(
                DocumentItemDecoration(2) { position -> documentsAdapter.items.getOrNull(position) }
            )
            val divider = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_document_details_row_divider
            )!!
            // The decoration is handed two tests: whether a position holds an item, and whether
            // that item is not a DocumentRejectedInfo row.
            addItemDecoration(
                ConditionalDividerDecoration(
                    divider,
                    { position -> documentsAdapter.items.getOrNull(position) != null },
                    { item -> item !is DocumentRejectedInfo }
                )
            )
        }

        // Six watchers map view-model properties onto views; modelNode is assigned here, before
        // the state subscription below is made.
        modelNode = ModelNodeBuilder(6).apply {
            watch(IsRefreshingProperty) { isRefreshing ->
                viewBinding.swipeRefresh.isRefreshing = isRefreshing as Boolean
            }
            watch(IsLoadingProperty) { isLoading ->
                viewBinding.svLoader.isVisible = isLoading as Boolean
            }
            // Light loading hides only the toolbar, while IsLoading toggles svLoader.
            watch(IsLightLoadingProperty) { isLightLoading ->
                viewBinding.toolbar.isVisible = !(isLightLoading as Boolean)
            }
            watch(IsRejectButtonVisibleProperty) { isVisible ->
                viewBinding.btnDocumentDetailsReject.isVisible = isVisible as Boolean
            }
            // Zero items leave the list blank and show tvEmpty; any item hides it again.
            watch(ItemsProperty) { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.items = items as List<ItemMatcher>
                viewBinding.tvEmpty.isVisible = (items as List<*>).isEmpty()
            }
            watch(SignButtonStateProperty) { signButtonState ->
                viewBinding.btnDocumentDetailsSign.apply {
                    // SIGNING only shows progress and leaves isEnabled as it was, so going from
                    // ACTIVE to SIGNING keeps the button enabled under its progress. A value that
                    // is none of the three matches no branch and changes nothing.
                    when (signButtonState) {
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
        // States go to presenter.render with this fragment, and each event goes to handleEvent.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> presenter.render(this@DocumentDetailsFragment, state) },
            { event -> handleEvent(event) },
            2
        )
    }

    /** Each effect of the view model: where it leads from this screen (DocumentDetailsEffects). */
    private fun handleEvent(event: Any) {
        DocumentDetailsEffects(this).invoke(event)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handlers. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DocumentDetailsFragment::viewBinding)
    }
}

/** The sign button's progress in place of its label. */
private fun ProgressButton.showProgress() = setLoading(true)

/** The sign button's label back. */
private fun ProgressButton.hideProgress() = setLoading(false)
