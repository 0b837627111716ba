/*
 * Shows and edits the contractor's schedule settings through two DelegateAdapters. adapter fills
 * the vertical list with the address selector, the professions title, the profession chips in a
 * nested RecyclerView, the medical book switch and a calendar row. calendarAdapter fills that
 * row's seven-column grid with weekday names, days, and bare View cells for the items that
 * ItemTypeMatcher(0) accepts. Each tap, like the apply button, becomes a step that intent runs
 * against ContractorSettingsViewModel. onViewCreated wires the list and the toolbar, and hands
 * over lambdas that render a DraveTorState and pass a side effect to SideEffectHandler.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.schedule

import adapter.DelegateAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.delegates2.DelegateBinding
import app.adapter.delegates2.ItemTypeMatcher
import app.adapter.delegates3.BindingItemFunction
import app.chip.ChipState
import app.ui.delegates2.AdapterBindingScope
import dravetor.CalendarDayItem
import dravetor.CalendarItem
import dravetor.DayOfWeekNameItem
import orders.contractor.ActionTypeSelectedAction
import orders.contractor.SetDeliveryDateAction
import orders.schedule.item.ProfessionsItem
import ru.selvotec.feature_orders_impl.orders.presentation.SquareTextView
import ui.binding3.RecyclerPairBinding
import ui.binding3.SquareTextPairBinding
import ui.binding3.TextPairBinding
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.company.model.DiffCallback
import app.context.StateResolver
import app.flow.ResultHandler
import app.hilt2.HiltFragmentBase
import app.home.tax.SideEffectHandler
import app.payment3.CoroutineFlowUtils
import app.payment3.emitValue
import app.adapter.delegates2.ItemViewHolderFactory
import app.sequence.DelegateLambda
import app.ui.delegates2.AttachAwareDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.b_2
import orders.contractor.ContractorSettingsViewModel
import orders.contractor.DraveTorState
import orders.contractor.NavigatedToAddressSelection
import orders.contractor.RefreshAddressesAction
import orders.contractor.ScheduleReducerLambda
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.`DraveTorTitleItem$DraveTorActionType` as DraveTorActionType
import ui.binding3.RecyclerToolbarBinding
import ui.inflater.LayoutInflaterProvider
import kotlin.reflect.KProperty

/**
 * The orders schedule: the contractor's address, professions, medical book and days, chosen and
 * saved to the server with the apply button.
 */
class DraveTorFragment : HiltFragmentBase(R.layout.fragment_orders_schedule, 3) {

    /** The schedule's view model, keyed in FeatureComponent under its class name. */
    @get:JvmName("viewModelLazy")
    private val viewModel: ContractorSettingsViewModel by viewModels()
    /**
     * by viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * the same instance serves rendering, the tap handlers and intent. It can't be read before the
     * fragment is attached.
     */
    override fun getViewModel(): ContractorSettingsViewModel = viewModel

    /** The layout's views, bound by ScheduleReducerLambda's binding kind. */
    @get:JvmName("bindingLazy")
    private val binding by viewBinding { fragment: DraveTorFragment -> ScheduleReducerLambda(4).invoke(fragment) as RecyclerToolbarBinding }
    /**
     * The delegate binds the view on first read and belongs to the current view, so the binding
     * must be read only while the fragment's view exists.
     */
    fun getBinding37(): RecyclerToolbarBinding = binding

    /** The calendar's cells: the weekdays' names, then the days (a chosen one selected; a tap chooses or drops it). */
    private val calendarAdapter = DelegateAdapter(
        DiffCallback.INSTANCE,
        AttachAwareDelegate(
            { _: LayoutInflater, parent: ViewGroup -> TextView(parent.context).apply { gravity = Gravity.CENTER }.let { TextPairBinding(it, it) } },
            { item: Any, _: List<Any>, _: Int -> item is DayOfWeekNameItem },
            { scope: AdapterBindingScope -> scope.addBinding(BindingItemFunction(scope, scope, 24)) },
            LayoutInflaterProvider.INSTANCE,
        ),
        AttachAwareDelegate(
            { inflater: LayoutInflater, parent: ViewGroup ->
                (inflater.inflate(R.layout.item_orders_schedule_calendar_day, parent, false) as SquareTextView).let { SquareTextPairBinding(it, it) }
            },
            { item: Any, _: List<Any>, _: Int -> item is CalendarDayItem },
            { scope: AdapterBindingScope ->
                scope.itemView.setOnClickListener { intent { SetDeliveryDateAction(viewModel, (scope.item as CalendarDayItem).date)(this) } }
                // The listener above reads scope.item at tap time, so a recycled day cell sends
                // SetDeliveryDateAction for the date it shows now.
                scope.addBinding(BindingItemFunction(scope, scope, 23))
            },
            LayoutInflaterProvider.INSTANCE,
        ),
        AttachAwareDelegate(
            { _: LayoutInflater, parent: ViewGroup -> View(parent.context).let { ViewBinding { it } } },
            ItemTypeMatcher(0),
            { _: AdapterBindingScope -> },
            LayoutInflaterProvider.INSTANCE,
        ),
    )

    /**
     * The rows: the address selector, the professions' title (its action chooses or drops them
     * all) and chips (a tap chooses or drops one), the medical book switch and the calendar.
     */
    @JvmField
    val adapter = DelegateAdapter(
        DiffCallback.INSTANCE,
        AttachAwareDelegate(ItemViewHolderFactory.VARIANT_TWO, ItemTypeMatcher(3), DelegateLambda(12) { intent { emitValue(NavigatedToAddressSelection(viewModel.selectedAddress)) } }, LayoutInflaterProvider.INSTANCE),
        AttachAwareDelegate(ItemViewHolderFactory.VARIANT_FOUR, ItemTypeMatcher(2), DelegateBinding(0) { type -> intent { ActionTypeSelectedAction(type as DraveTorActionType, viewModel)(this) } }, LayoutInflaterProvider.INSTANCE),
        AttachAwareDelegate(
            { _: LayoutInflater, parent: ViewGroup ->
                RecyclerView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
                    .let { RecyclerPairBinding(it, it) }
            },
            { item: Any, _: List<Any>, _: Int -> item is ProfessionsItem },
            DelegateBinding(4) { chip -> intent { viewModel.addressIds.toggleItem((chip as ChipState).id); viewModel.sendIntent(this) } },
            LayoutInflaterProvider.INSTANCE,
        ),
        AttachAwareDelegate(ItemViewHolderFactory.VARIANT_ONE, ItemTypeMatcher(1), DelegateLambda(11) { intent { viewModel.hasMore = !viewModel.hasMore; viewModel.sendIntent(this) } }, LayoutInflaterProvider.INSTANCE),
        AttachAwareDelegate(
            { _: LayoutInflater, parent: ViewGroup ->
                RecyclerView(parent.context).apply { layoutManager = GridLayoutManager(parent.context, 7); adapter = calendarAdapter }.let { ViewBinding { it } }
            },
            { item: Any, _: List<Any>, _: Int -> item is CalendarItem },
            { scope: AdapterBindingScope -> scope.addBinding { calendarAdapter.submitList((scope.item as CalendarItem).items as List<Any>) } },
            LayoutInflaterProvider.INSTANCE,
        ),
    )

    override fun isBottomNavVisible(): Boolean = false

    /**
     * findNavController looks the NavController up at each call and throws IllegalStateException
     * if the fragment is not inside a navigation host.
     */
    fun getNavController(): NavController = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address choice hands the chosen address back under ADDRESS_RESULT_KEY.
        xc.f_2.s(this, "ADDRESS_RESULT_KEY", ResultHandler(12, this))
        // The toolbar's navigation icon goes up through the NavController, so leaving follows the
        // navigation graph's back stack.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The outer list is vertical. The calendar row brings its own GridLayoutManager with 7
        // columns, so the weekday names fill one grid row of 7 cells.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Some row handlers change the view model before calling viewModel.sendIntent: a chip
        // toggles its id in viewModel.addressIds, and the switch flips viewModel.hasMore. The
        // address row emits NavigatedToAddressSelection with viewModel.selectedAddress, and the
        // title row runs ActionTypeSelectedAction with its DraveTorActionType.
        binding.recyclerView.adapter = adapter
        // Saves the chosen address, professions, days and medical book (or asks for the missing
        // address or profession).
        binding.actionButton.setOnClickListener { intent { RefreshAddressesAction(viewModel)(this) } }
        // The two lambdas given here treat their value by kind. The first casts it to
        // DraveTorState and renders it, and the second hands it to SideEffectHandler together with
        // this fragment.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: Any ->
                val schedule = state as DraveTorState
                // The state's items replace the list as a whole, and the adapter compares rows
                // with DiffCallback.INSTANCE. The calendar row submits its own days to
                // calendarAdapter whenever it is bound.
                adapter.submitList(schedule.items as List<Any>)
                // The apply button follows isApplyButtonVisible and the root view of
                // contentBinding follows isLoading, both set again for every state.
                binding.actionButton.isVisible = schedule.isApplyButtonVisible
                binding.contentBinding.rootView.isVisible = schedule.isLoading
            },
            { effect: Any -> SideEffectHandler(17, this).invoke(effect, null) },
            2,
        )
    }

    /** A dialog that names the field still to be chosen ([titleRes]), closed by its button. */
    fun showFieldNotSelectedDialog(titleRes: Int) {
        // titleRes must be a string resource id, since it goes to setTitle(int). The close button
        // only dismisses the dialog, so nothing is chosen or sent.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setPositiveButton(R.string.core_close) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Runs [step] as an intent of the view model's container. */
    private fun intent(step: suspend StateResolver.() -> Unit) {
        // Every tap handler in this fragment goes through here except the toolbar's back, for
        // example the apply button's RefreshAddressesAction and each day's SetDeliveryDateAction.
        CoroutineFlowUtils.collectFromSource(viewModel, true, step)
    }

    /**
     * The array holds a single entry, DraveTorFragment::binding, at index 0.
     */
    companion object {
        /** The delegated properties (the view binding), read by the effect handlers. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DraveTorFragment::binding)
    }
}
