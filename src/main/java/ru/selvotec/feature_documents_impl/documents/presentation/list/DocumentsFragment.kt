/*
 * Shows a paged, pull-to-refresh list of documents whose view model is built from the fragment's
 * arguments through componentRef. The view model's state reaches a ModelNode built in
 * onViewCreated. That node pushes items into the async-diffing adapter, drives the refresh
 * spinner, toggles the empty layout and sets the toolbar title. Document taps, swipes, scrolling
 * for more pages and refresh requests from other screens go back to the view model. Effects pass
 * through handleEvent, and the navigation overrides move on via navController with Bundle
 * arguments.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import loading.loadingDelegate
import common.navigateTo
import common.navigateWithArgs
import documentadapter.documentAdapterDelegate
import app.signing2.DocumentGroupViewModel
import app.signing2.EmptyHintProperty.INSTANCE as EmptyHintProperty
import app.signing2.ItemsProperty.INSTANCE as ItemsProperty
import app.signing2.LoadingStateProperty.INSTANCE as LoadingStateProperty
import app.signing2.TitleProperty.INSTANCE as TitleProperty
import app.di2.ComponentRefR
import actdetails.HiltBaseFragment
import app.identification.ui.IdentificationViewModel
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.core.presentation.model.LoadingState
import app.tickets.FragmentPaginationListener
import presentation.DocumentGroupsDiffCallback
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentsBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import viewbinding.viewBindingLazy
import adapter.diff.ModelNode
import app.storage2.ModelNodeBuilder

class DocumentsFragment : HiltBaseFragment(R.layout.fragment_documents, 6) {

    /**
     * Read only by the view model factory below, together with the fragment's arguments.
     */
    lateinit var componentRef: ComponentRefR

    private lateinit var modelWatcher: ModelNode

    /**
     * The factory lambda runs on the first access to viewModel. componentRef must
     * already be injected by then, or the lateinit access throws.
     */
    private val documentsViewModel: DocumentGroupViewModel by viewModels {
        // requireArguments throws if the fragment was opened without arguments. The factory is
        // used only when the ViewModelStore holds no instance yet, so after a configuration change
        // the stored view model is reused and this call is skipped.
        componentRef.create(requireArguments())
    }

    override fun getViewModel(): DocumentGroupViewModel = documentsViewModel

    private val binding by viewBindingLazy(FragmentDocumentsBinding::bind)

    /**
     * Two delegates share the list, so items may mix documents with loading rows; that is why
     * items is cast to List<Any> below. The click lambda reads viewModel only when a document is
     * tapped.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DocumentGroupsDiffCallback,
        documentAdapterDelegate { document -> viewModel.onDocumentClick(document) },
        loadingDelegate()
    )

    /**
     * Registered in onCreate so the listener outlives view recreation; it fires only while the
     * fragment is at least started.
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
        binding.list.let {
            // The manager is kept in a local so the same instance is set on the list and handed to
            // the pagination listener.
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

        // Built before the call below, because modelWatcher::invoke reads this lateinit field when
        // the reference is made.
        modelWatcher = ModelNodeBuilder(6).apply {
            watch(ItemsProperty) { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.items = items as List<Any>
            }

            // Only REFRESHING shows the spinner; every other state clears it.
            watch(LoadingStateProperty) { loadingState ->
                binding.swipeRefreshLayout.isRefreshing = loadingState == LoadingState.REFRESHING
            }

            // The state's empty flag shows the error layout with the "no documents" text, and
            // hides it otherwise.
            watch(EmptyHintProperty) { emptyHint ->
                binding.layoutError.root.isVisible = emptyHint as Boolean
                // The text is set on every emission, visible or not, so whenever the layout shows
                // it carries documents_empty; a non-Boolean flag fails the cast above.
                binding.layoutError.tvEmptyTitle.setText(R.string.documents_empty)
            }

            // The title arrives as a string resource id that setTitle(Int) resolves; a value of
            // any other type fails the cast.
            watch(TitleProperty) { title ->
                binding.toolbar.setTitle(title as Int)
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

    override fun getViewModel4(): IdentificationViewModel = viewModel

    /**
     * The list becomes a typed array so bundleOf stores it by its element type; the dialog must
     * read it back as an array under "keys".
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
    override fun isIdentified(identificationState: IdentificationState) {
        // Example key:
        // requestKey:ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment.
        navController.navigateWithArgs(
            R.id.action_documentsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    /**
     * Starts the identification flow with no arguments.
     */
    override fun identify() {
        navController.navigateTo(R.id.action_documentsFragment_to_user_identification_flow)
    }

    /** Each effect goes to the documents screens' effect handler (its DocumentsFragment kind). */
    private fun handleEvent(effect: Any) {
        // A new handler is made for every effect, holding this fragment, and it is called with the
        // effect and null.
        SideEffectHandler(24, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DocumentsFragment::binding)
    }
}
