package ru.selvotec.feature_documents_impl.documents.presentation.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import common.loadingAdapterDelegate
import common.navigateTo
import common.navigateWithArgs
import documentadapter.documentAdapterDelegate
import app.signing2.DocumentGroupViewModel
import app.signing2.EmptyHintProperty
import app.signing2.ItemsProperty
import app.signing2.LoadingStateProperty
import app.signing2.TitleProperty
import holder.DocumentsFragmentHolder
import app.identification.ui.BaseIdentificationFragment
import javax.inject.Inject
import app.tickets.FragmentPaginationListener
import presentation.DocumentGroupsDiffCallback
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentsBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import signing.SigningViewModel
import viewbinding.viewBindingLazy
import adapter.diff.ModelNode
import watcherbuilder.ModelNodeBuilder

class DocumentsFragment : BaseIdentificationFragment(R.layout.fragment_documents, 6) {

    @Inject
    lateinit var documentsFragmentHolder: DocumentsFragmentHolder

    private lateinit var modelWatcher: ModelNode

    /**
     * The factory lambda runs on the first access to viewModel. documentsFragmentHolder must
     * already be injected by then, or the lateinit access throws.
     */
    override val viewModel: DocumentGroupViewModel by viewModels {
        documentsFragmentHolder.viewModelFactory
    }

    private val binding by viewBindingLazy(FragmentDocumentsBinding::bind)

    /**
     * Every item type placed into items needs a matching delegate here, both documents and the
     * loading row. Otherwise the adapter has nothing to bind that item with.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DocumentGroupsDiffCallback,
        documentAdapterDelegate { document -> viewModel.onDocumentClick(document) },
        loadingAdapterDelegate()
    )

    /**
     * Registered in onCreate so refresh requests also arrive while only the fragment, not its
     * view, exists. Senders must use this exact key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Перезагружаем данные по запросу от других экранов
        setFragmentResultListener("DOCUMENTS_REFRESH_REQUEST_KEY") { _, _ ->
            viewModel.reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pagination listener gets the same LinearLayoutManager that is attached to the list,
        // so the positions it reads match what is on screen.
        binding.list.let {
            val manager = LinearLayoutManager(requireContext())
            it.layoutManager = manager
            it.adapter = adapter
            // Слушатель пагинации списка
            it.addOnScrollListener(
                FragmentPaginationListener(
                    manager,
                    this
                )
            )
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                navController.navigateUp()
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadData()
        }

        modelWatcher = ModelNodeBuilder().apply {
            observe(ItemsProperty) { items ->
                adapter.items = items
            }

            observe(LoadingStateProperty) { isRefreshing ->
                binding.swipeRefreshLayout.isRefreshing = isRefreshing
            }

            // A null or empty hint hides the error layout, and a non-empty one shows it. For
            // example, "" hides it and "No documents" shows that text. The text is set in both
            // cases.
            observe(EmptyHintProperty) { emptyHint ->
                binding.layoutError.root.isVisible = !emptyHint.isNullOrEmpty()
                binding.layoutError.tvEmptyTitle.text = emptyHint
            }

            observe(TitleProperty) { title ->
                binding.toolbar.title = title
            }
        }.build()

        // Связываем ViewModel с наблюдателем модели и обработчиком событий
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            ::handleEvent,
            2
        )
    }

    override val signingViewModel: SigningViewModel
        get() = viewModel

    /**
     * The array's element type must be one bundleOf accepts, or it throws
     * IllegalArgumentException.
     */
    override fun openValneNor(keys: List<SignKeyInfo>) {
        navController.navigateWithArgs(
            R.id.action_documentsFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    /**
     * The key is derived from this class's name, so it differs from the one ValmeLixFragment
     * sends. Renaming the class changes it.
     */
    override fun openIdentificationStatus(identificationState: IdentificationState) {
        navController.navigateWithArgs(
            R.id.action_documentsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun openUserIdentification() {
        navController.navigateTo(R.id.action_documentsFragment_to_user_identification_flow)
    }
}
