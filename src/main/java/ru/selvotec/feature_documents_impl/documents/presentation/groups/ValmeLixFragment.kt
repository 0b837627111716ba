/*
 * Shows document groups in a pull-to-refresh list backed by DocumentGroupViewModelProxy. State
 * flows one way: onViewCreated builds a ModelNode that copies the view model's items into an
 * async-diffing adapter and mirrors its loading state onto the refresh spinner. User input goes
 * back to the view model: group taps, swipes, back, and refresh requests from other screens.
 * Effects pass through handleEvent, and the three navigation overrides move on via navController
 * with their arguments in a Bundle.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.groups

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import common.navigateTo
import common.navigateWithArgs
import groupadapter.documentGroupAdapterDelegate
import groups.DocumentGroupViewModelProxy
import app.valmelix.ValmeLixItemsProperty.INSTANCE as ValmeLixItemsProperty
import app.valmelix.ValmeLixLoadingStateProperty.INSTANCE as ValmeLixLoadingStateProperty
import actdetails.HiltBaseFragment
import app.identification.ui.IdentificationViewModel
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.core.presentation.model.LoadingState
import app.company.model.DocumentDiffCallback
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentValmeLixBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import viewbinding.viewBindingLazy
import adapter.diff.ModelNode
import app.storage2.ModelNodeBuilder

/**
 * Экран отображения списка документов разделенных по группам.
 */
class ValmeLixFragment : HiltBaseFragment(R.layout.fragment_document_groups, 5) {

    /**
     * Assigned anew in each onViewCreated before modelWatcher::invoke is taken; the bound
     * reference reads the field at that moment, so taking it earlier would throw.
     */
    private lateinit var modelWatcher: ModelNode

    private val groupsViewModel: DocumentGroupViewModelProxy by viewModels()

    override fun getViewModel(): DocumentGroupViewModelProxy = groupsViewModel

    private val binding by viewBindingLazy(FragmentValmeLixBinding::bind)

    /**
     * Built with the fragment, but the click lambda reads viewModel only when a group is tapped.
     * Setting items diffs against the previous list with DocumentDiffCallback off the main thread,
     * so changes show once the diff completes.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DocumentDiffCallback,
        documentGroupAdapterDelegate { group -> viewModel.onGroupClick(group) }
    )

    /**
     * The result listener is registered here rather than in onViewCreated, so it outlives view
     * recreation; it fires only while the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Перезагружаем данные по запросу от других экранов
        setFragmentResultListener("DOCUMENT_GROUPS_REFRESH_REQUEST_KEY") { _, _ ->
            viewModel.reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        // Pull-to-refresh: перезагружаем данные
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::reloadData)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ValmeLixFragment.adapter
        }

        modelWatcher = ModelNodeBuilder(6).apply {
            watch(ValmeLixItemsProperty) { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.items = items as List<app.context3.ItemMatcher>
            }

            // Only REFRESHING shows the spinner; every other state clears it, including any
            // initial load.
            watch(ValmeLixLoadingStateProperty) { loadingState ->
                binding.swipeRefreshLayout.isRefreshing = loadingState == LoadingState.REFRESHING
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
     * The list becomes a typed array so bundleOf stores it by its element type; the destination
     * must read it back as an array under "keys".
     */
    override fun openValneNor(keys: List<SignKeyInfo>) {
        navController.navigateWithArgs(
            R.id.action_valmeLixFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    /**
     * The request key is the prefix plus this class's full name, for example
     * requestKey:ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment,
     * so it is distinct per screen class.
     */
    override fun isIdentified(identificationState: IdentificationState) {
        navController.navigateWithArgs(
            R.id.action_valmeLixFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + ValmeLixFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        navController.navigateTo(R.id.action_valmeLixFragment_to_user_identification_flow)
    }

    /** Each effect goes to the documents screens' effect handler (its ValmeLixFragment kind). */
    private fun handleEvent(effect: Any) {
        // A new handler is made for every effect, holding this fragment, and it is called with the
        // effect and null.
        SideEffectHandler(22, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ValmeLixFragment::binding)
    }
}
