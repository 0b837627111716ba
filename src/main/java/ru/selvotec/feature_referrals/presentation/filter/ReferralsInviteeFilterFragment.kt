/*
 * Shows a bottom-sheet-styled dialog for filtering invitees by status, kept in sync with the view
 * model in both directions. Checking a radio button sends StatusFilter with the status stored in
 * that button's tag, and the apply and reset buttons send their own actions. The ModelWatcher
 * turns selectedStatus back into a checked button, shows a failure dialog when hasError turns
 * true, and dismisses the dialog when isApplied turns true. The listeners and the watcher are set
 * up before b_2.n receives the watcher and the effect callback.
 */
package ru.selvotec.feature_referrals.presentation.filter

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.tickets.topics.GeneratedComponentFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.google.android.play.core.appupdate.b_2
import app.company.model.ChannelViewModel
import app.di2.ComponentFactory30
import app.referrals.InviteeFilterAction
import app.referrals.ReferralsInviteeFilterViewModel
import app.referrals.filter.ReferralsInviteeFilterModel
import app.sideeffects.SideEffectHandler
import inviteefilter.ReferralsInviteeFilterAction
import ru.selvotec.R
import ru.selvotec.feature_referrals.databinding.FragmentReferralsInviteesFilterBinding
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.presentation.common.launchAppLopDialog
import ui.setOnSingleClickListener

class ReferralsInviteeFilterFragment :
    GeneratedComponentFragment(R.layout.fragment_referrals_invitees_filter, 3) {
    /**
     * This must be assigned before viewModel is first read, because the viewModels factory lambda
     * dereferences it; reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ComponentFactory30

    lateinit var modelWatcher: ModelWatcher<ReferralsInviteeFilterModel>

    val binding by viewBinding(FragmentReferralsInviteesFilterBinding::bind)

    private val viewModel: ReferralsInviteeFilterViewModel by viewModels { viewModelFactory.create(this) }

    override fun getViewModel(): ChannelViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    /**
     * Inflates through a cloned inflater wrapped in Theme_Jump, so the layout's views resolve
     * theme attributes from that theme instead of the dialog's own; the view binding later binds
     * to this returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_Jump))
            .inflate(R.layout.fragment_referrals_invitees_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each radio button carries the status it selects
            binding.apply {
                radioComplete.tag = InviteeStatus.COMPLETE
                radioNotComplete.tag = InviteeStatus.NOT_COMPLETE
                radioInProgress.tag = InviteeStatus.IN_PROGRESS
            }
            // When the group is cleared, checkedId is -1, findViewById returns null and the action
            // carries a null status. For example, checking radioInProgress sends
            // StatusFilter(IN_PROGRESS).
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                viewModel.doAction(
                    ReferralsInviteeFilterAction.StatusFilter(
                        group.findViewById<RadioButton>(checkedId)?.tag as? InviteeStatus,
                    ),
                )
            }

            btnReferralsInviteesFilterApply.setOnSingleClickListener {
                viewModel.doAction(ReferralsInviteeFilterAction.ApplyFilter)
            }
            btnReferralsInviteesFilterReset.setOnSingleClickListener {
                viewModel.doAction(ReferralsInviteeFilterAction.ResetFilter)
            }
        }
        modelWatcher =
            modelWatcher<ReferralsInviteeFilterModel> {
                watch(ReferralsInviteeFilterModel::selectedStatus) { status ->
                    with(binding) {
                        // Setting isChecked or calling clearCheck here also fires the radio group
                        // listener above, so the view model receives a StatusFilter for the status
                        // it just published.
                        when (status) {
                            InviteeStatus.COMPLETE -> radioComplete.isChecked = true
                            InviteeStatus.NOT_COMPLETE -> radioNotComplete.isChecked = true
                            InviteeStatus.IN_PROGRESS -> radioInProgress.isChecked = true
                            else -> radioGroup.clearCheck()
                        }
                    }
                }
                watch(ReferralsInviteeFilterModel::hasError) { hasError ->
                    if (hasError) {
                        launchAppLopDialog(
                            titleResId = R.string.title_failure_operation,
                            textResId = R.string.text_failure_operation,
                        )
                    }
                }
                // The dialog is dismissed only on the change to true, because ModelWatcher skips
                // unchanged values.
                watch(ReferralsInviteeFilterModel::isApplied) { isApplied ->
                    if (isApplied) {
                        dismiss()
                    }
                }
            }
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            { effect: InviteeFilterAction -> SideEffectHandler(2, this).invoke(effect, null) },
            2,
        )
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 2).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReferralsInviteeFilterFragment::binding)
    }
}
