/*
 * Runs the withdrawal screen on a shared list-and-action-button layout, driven by a view model
 * built lazily from the injected factory and the withdrawalSource argument. In onViewCreated a
 * modelNode watches three state fields: it pushes the items to the delegation adapter, the button
 * state to showButton and isLoading to the progress view. Effects go to handleEffect, which opens
 * the next screen or closes this one. Results from the requisites and info screens come back
 * through fragment result listeners registered in onCreate; these feed the view model or repeat
 * the action. The adapter's delegates forward requisite taps and amount edits straight to the view
 * model.
 */
package ru.selvotec.feature_withdrawal_impl.presentation.withdrawal

import adapter.diff.ModelNode
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.company.model.DiffCallback
import app.di2.WithdrawalViewModelFactory
import app.payment3.CoroutineFlowUtils
import app.payment3.collectFromSource
import app.ui.binding.CommonRvActionBinding
import callavo.InjectableFragmentBase
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import delegates.actionDelegate
import delegates.amountDelegate
import delegates.headerDelegate
import kotlin.reflect.KProperty
import modelnode.modelNode
import ru.selvotec.R
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ui.items.EmptyTextItem
import ui.items.EnabledItem
import ui.items.TextItemBase
import viewbinding.viewBinding
import withdrawal.presentation.NavigatedBack
import withdrawal.presentation.NavigatedForward
import withdrawal.presentation.NavigatedToInfoMessage
import withdrawal.presentation.NavigatedToWithdrawalCondition
import withdrawal.presentation.ResumeOrNotifyLambda
import withdrawal.presentation.invoke
import withdrawal.presentation.WithdrawalState
import withdrawal.presentation.WithdrawalViewModel
import withdrawal.presentation.createWithdrawalViewModel

/**
 * The withdrawal screen: the balance it withdraws from (the withdrawalSource argument), the
 * requisite the money goes to, the amount with its commission and the limits. Its view model is
 * built by the injected factory (InjectableFragmentBase's default variant sets it).
 */
class WithdrawalFragment : InjectableFragmentBase(R.layout.fragment_recyclerview_action, 10) {

    /**
     * Must be set before viewModel is first read; the factory below fails with
     * IllegalStateException while it is still null.
     */
    @JvmField
    var viewModelAssistedFactory: WithdrawalViewModelFactory? = null

    private val binding by viewBinding(CommonRvActionBinding::bind)

    @get:JvmName("viewModelLazy")
    private val viewModel: WithdrawalViewModel by viewModels {
        // ViewModelProvider calls this only when no model exists yet for this fragment. A retained
        // model is reused without calling the factory again.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = checkNotNull(viewModelAssistedFactory) { "viewModelAssistedFactory" }
                // requireArguments throws if the fragment has no arguments at all. A missing key
                // or a Parcelable of another type turns into null through as?, which ends in
                // IllegalArgumentException.
                val source = requireArguments().getParcelable<Parcelable>("withdrawalSource") as? WithdrawalSourceModel
                    ?: throw IllegalArgumentException("withdrawalSource can not be null")
                return createWithdrawalViewModel(factory.switchingProvider.component, source) as T
            }
        }
    }

    /**
     * Hands the lazy model to InjectableFragmentBase; the first read creates it through the
     * factory above.
     */
    override fun getViewModel(): WithdrawalViewModel = viewModel

    /**
     * The adapter is built with the fragment, before any view exists. Its lambdas read viewModel
     * only when a row is tapped or edited.
     */
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        headerDelegate(),
        actionDelegate { _, _ -> viewModel.onRequisiteClick() },
        amountDelegate { _, amount -> viewModel.onAmountChanged(amount) },
    )

    @JvmField
    var modelWatcher: ModelNode? = null

    override fun isBottomNavVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The requisites pop-up reports the picked requisite under the key it was opened with.
        setFragmentResultListener("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY") { _, bundle ->
            viewModel.onRequisiteSelected(bundle.getLong("REQUISITE_ID_RESULT_KEY"))
        }
        // The result screen reports whether its button was pressed: after a withdrawal the screen
        // closes, after a refusal the button tries again.
        setFragmentResultListener("WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY") { _, bundle -> onAction(bundle.getBoolean("wasAction")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setTitle(R.string.withdrawal_title)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // Pull-to-refresh stays off on this screen; loading shows through the progress binding
            // instead.
            swipeRefresh.isEnabled = false
            // The on-screen button takes the same path as a pressed button on the result screen,
            // with wasAction true.
            actionButton.setOnClickListener { onAction(true) }
        }
        modelWatcher = modelNode {
            // AsyncListDifferDelegationAdapter diffs each new list against the old one in the
            // background with DiffCallback, so only changed rows rebind.
            watch(WithdrawalState::items) { adapter.items = it }
            watch(WithdrawalState::buttonState) { showButton(it) }
            watch(WithdrawalState::isLoading) { binding.progressBinding.root.visibility = if (it) View.VISIBLE else View.GONE }
        }
        // The first lambda renders each state through modelWatcher, so the watches above apply.
        // The second lambda passes each effect to handleEffect.
        b_2.n(viewModel, viewLifecycleOwner, { state -> modelWatcher?.render(state) }, { effect -> handleEffect(effect) }, 2)
    }

    /** The action as the view model runs it (ResumeOrNotifyLambda): back once withdrawn, else the withdrawal. */
    private fun onAction(wasAction: Boolean) {
        collectFromSource(viewModel, true) { ResumeOrNotifyLambda(viewModel, wasAction)(this) }
    }

    /** On only for an enabled action; the empty marker shows the button's progress. */
    private fun showButton(state: TextItemBase) {
        // Only an EnabledItem makes the button clickable; any other TextItemBase, the empty marker
        // included, leaves it disabled.
        binding.actionButton.isEnabled = state is EnabledItem
        // The state is compared by equality with the single EMPTY marker, so only that value shows
        // the spinner. A disabled item that carries text shows that text, not loading.
        binding.actionButton.setLoading(state == EmptyTextItem.EMPTY)
        binding.actionButton.setText(state.text.resolve(requireContext()))
    }

    private fun handleEffect(effect: Any) {
        // The when is used as a statement, so an effect of any type not listed does nothing.
        when (effect) {
            // Fixed request keys: the info and requisites screens answer under these literals.
            is NavigatedToInfoMessage -> CoroutineFlowUtils.navigateWithArgs(findNavController(), R.id.action_withdrawalFragment_to_info_graph,
                bundleOf("requestKey" to "WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY", "infoMessage" to effect.infoMessage))
            is NavigatedForward -> CoroutineFlowUtils.navigateWithArgs(findNavController(), R.id.action_withdrawalFragment_to_requisites_graph,
                bundleOf("requestKey" to "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY"))
            is NavigatedBack -> {
                // When the opener passed a requestKey, it gets an empty result under that key
                // before this screen leaves. With no key, nothing is sent.
                requireArguments().getString("requestKey")?.let { setFragmentResult(it, Bundle.EMPTY) }
                findNavController().navigateUp()
            }
            is NavigatedToWithdrawalCondition -> CoroutineFlowUtils.navigateWithArgs(findNavController(),
                R.id.action_withdrawalFragment_to_withdrawalConditionFragment, bundleOf("withdrawalCondition" to effect.withdrawalCondition))
        }
    }

    companion object {
        /**
         * Lists only binding; viewModel, though also delegated, is not in it.
         */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(WithdrawalFragment::binding)
    }
}
