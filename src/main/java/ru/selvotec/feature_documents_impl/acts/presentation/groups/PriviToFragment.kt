/*
 * Lists the act groups with pull-to-refresh and forwards group taps to the view model. Data loads
 * on every onStart. It is refreshed again on a swipe and when act details posts on the shared
 * refresh key. Each state goes through modelWatcher, which puts the items into the adapter and the
 * refreshing flag into the swipe layout. Each effect is passed to SideEffectHandler, which can
 * call back into openValneNor, isIdentified and identify.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.groups

import privito.PriviToViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PriviToBinding
import app.identification.ui.IdentificationViewModel
import app.privito.ItemsPropertyReference.INSTANCE as ItemsProperty
import app.privito.IsRefreshingPropertyReference.INSTANCE as IsRefreshingProperty
import app.privito.PriviToFunction
import app.storage2.ModelNodeBuilder
import binding.viewBinding
import com.google.android.play.core.appupdate.b_2
import groupadapter.documentGroupAdapterDelegate as actGroupDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesListAdapter
import app.company.model.DocumentDiffCallback as ActGroupDiffCallback
import adapter.diff.ModelNode
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import navigation.safeNavigate as navigateSafe
import navigation.safeNavigateTo
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import actdetails.HiltBaseFragment

class PriviToFragment : HiltBaseFragment(R.layout.fragment_act_groups, 1) {

    private lateinit var modelWatcher: ModelNode

    /**
     * Uses the default factory, with no arguments-based factory as in act details.
     */
    private val priviToViewModel: PriviToViewModel by viewModels()

    override fun getViewModel(): PriviToViewModel = priviToViewModel

    /** The act groups' views, as PriviToFunction finds them in the screen's view. */
    private val binding by viewBinding { _: View -> PriviToFunction(2).invoke(this) as PriviToBinding }

    /**
     * A tap on a group calls viewModel.onGroupClick with that group.
     */
    private val adapter = DelegatesListAdapter(
        ActGroupDiffCallback,
        actGroupDelegate { group -> viewModel.onGroupClick(group) }
    )

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from another screen, so the groups load
        // again each time.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before states start to flow below; reading this lateinit field earlier throws.
        modelWatcher = ModelNodeBuilder(6).apply {
            watch(ItemsProperty) { items ->
                @Suppress("UNCHECKED_CAST")
                adapter.items = items as List<app.context3.ItemMatcher>
            }
            watch(IsRefreshingProperty) { refreshing ->
                binding.swipeRefresh.isRefreshing = refreshing as Boolean
            }
        }.build()

        binding.run {
            toolbar.setNavigationOnClickListener {
                // Back pops this screen off the navigation back stack.
                navController.popBackStack()
            }
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        }
        // Act details asks for the groups' counts again under this key once an act is signed.
        setFragmentResultListener("refresh_data_request_key_2131361960") { _, _ -> viewModel.refresh() }

        binding.rvDocuments.run {
            // The layout manager uses the RecyclerView's own context.
            layoutManager = LinearLayoutManager(context)
            adapter = this@PriviToFragment.adapter
        }

        // Renders states and handles side effects while the view lifecycle is active
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEvent, 2)

    }

    /**
     * Returns the base class's viewModel as the identification view model.
     */
    override fun getViewModel4(): IdentificationViewModel = viewModel

    /**
     * The keys are copied into an array under "keys" for the key dialog.
     */
    override fun openValneNor(keys: List<SignKeyInfo>) {
        navController.navigateSafe(
            R.id.action_priviToFragment_to_valneNorDialogFragment,
            bundleOf(
                "keys" to keys.toTypedArray()
            )
        )
    }

    override fun isIdentified(identificationState: IdentificationState) {
        navController.navigateSafe(
            R.id.action_priviToFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:${PriviToFragment::class.java.name}",
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        // Opens the user identification flow with no arguments.
        navController.safeNavigateTo(R.id.action_priviToFragment_to_user_identification_flow)
    }

    /** Each effect goes to the documents screens' effect handler (its PriviToFragment kind). */
    private fun handleEvent(effect: Any) {
        // A new handler is built for each effect, and its second argument is passed as null.
        SideEffectHandler(17, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PriviToFragment::binding)
    }

}
