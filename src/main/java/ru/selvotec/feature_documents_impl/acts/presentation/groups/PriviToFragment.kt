package ru.selvotec.feature_documents_impl.acts.presentation.groups

import privito.PriviToViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import binding.viewBinding
import com.google.android.play.core.appupdate.b_2
import delegates.actGroupDelegate
import delegation.DelegatesListAdapter
import diff.ActGroupDiffCallback
import adapter.diff.ModelNode
import identification.BaseIdentificationViewModel
import navigation.navigateSafe
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentPriviToBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import actdetails.HiltBaseFragment
import watcher.ModelWatcher

class PriviToFragment : HiltBaseFragment(R.layout.fragment_act_groups, 1) {

    private lateinit var modelWatcher: ModelWatcher<PriviToViewState>

    override val viewModel: PriviToViewModel by viewModels()

    private val binding by viewBinding(FragmentPriviToBinding::bind)

    private val adapter = DelegatesListAdapter(
        ActGroupDiffCallback,
        actGroupDelegate { group -> viewModel.onGroupClick(group) }
    )

    /**
     * Runs on every start, so returning to this screen reloads the groups.
     */
    override fun onStart() {
        super.onStart()
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the subscription below: modelWatcher::invoke reads the lateinit
        // property when the reference is created, so reordering would throw.
        modelWatcher = ModelNode<PriviToViewState>().apply {
            on(PriviToViewState::items) { items ->
                adapter.items = items
            }
            on(PriviToViewState::isRefreshing) { refreshing ->
                binding.swipeRefresh.isRefreshing = refreshing
            }
        }.build()

        binding.run {
            toolbar.setNavigationOnClickListener {
                // Leaves via the back stack rather than navigateUp.
                navController.popBackStack()
            }
            // Pull-to-refresh calls refresh(), not load(); isRefreshing reflects it.
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        }

        binding.rvDocuments.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PriviToFragment.adapter
        }

        // Renders states and handles side effects while the view lifecycle is active
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::onSideEffect)

    }

    /**
     * The base screen drives identification through this view model.
     */
    override val viewModelAsIdctf: BaseIdentificationViewModel get() = viewModel

    override fun onItemsLoaded(keys: List<SignKeyInfo>) {
        navController.navigateSafe(
            R.id.action_priviToFragment_to_valneNorDialogFragment,
            bundleOf(
                "keys" to keys.toTypedArray()
            )
        )
    }

    /**
     * The class name makes the request key unique to this screen, distinct from
     * ActDetailsFragment's.
     */
    override fun onIdentificationChanged(identificationState: IdentificationState) {
        navController.navigateSafe(
            R.id.action_priviToFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:${PriviToFragment::class.java.name}",
                "state" to identificationState
            )
        )
    }

    override fun reloadData() {
        navController.navigateSafe(R.id.action_priviToFragment_to_user_identification_flow)
    }

}
