/*
 * Shows the top-up screen as one list of header, amount, source and target rows, actions and
 * spacing, and forwards user input to a view model shared across the replenishment_graph. A picked
 * source and a closed info message come back as fragment results, and the payment outcome comes
 * back as an activity result whose launcher is kept on acquiringScreen. onCreate registers these
 * three listeners. onViewCreated sets up the list, builds the handler that sends effects to router
 * or acquiringScreen, and then hands render and effect callbacks over with the view model.
 */
package ru.selvotec.feature_replenishment_impl.presentation.replenishment

import kotlin.reflect.KProperty
import acquiring.AcquiringScreen
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.company.model.DiffCallback
import common.ScopedViewModelLazy
import decoration.ConditionalDividerDecoration
import decoration.TypedItemOffsetDecoration
import delegates.actionDelegate
import delegates.amountDelegate
import delegates.headerDelegate
import dimens.dpToPx
import handlers.SideEffectHandler
import clicks.onClick
import handlers.SideEffectHandlerBuilder
import javax.inject.Inject
import payment.AcquiringContract
import replenishment.OpenAcquiringEffect
import replenishment.OpenSourcesEffect
import replenishment.ReplenishmentPresenter
import replenishment.ReplenishmentRouter
import app.sync3.ReplenishmentState
import app.sync3.ReplenishmentViewModel
import replenishment.ShowInfoMessageEffect
import replenishmentdelegates.replenishmentSideDelegate
import ru.selvotec.R
import app.ui.binding.CommonRvActionBinding as FragmentRecyclerviewActionBinding
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import space.spaceDelegate
import viewbinding.viewBinding

class ReplenishmentFragment : HiltFragmentBase(R.layout.fragment_recyclerview_action, 14) {

    /** The view model's factory (HiltFragmentBase case 14 sets it). */
    @Inject
    lateinit var presenter: ReplenishmentPresenter

    /**
     * Built when the fragment is constructed, around this fragment; it opens the sources picker
     * and the info message when asked.
     */
    private val router = ReplenishmentRouter(app.sideeffects.SideEffectHandler(8, this))

    @Inject
    lateinit var acquiringScreen: AcquiringScreen

    private lateinit var sideEffectHandler: SideEffectHandler

    /**
     * Scoped to the top-up's graph rather than this screen, so the screens of the graph see the
     * same view model instance, and a new top-up (another balance's) gets its own.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: ReplenishmentViewModel by ScopedViewModelLazy(
        this,
        lazy(LazyThreadSafetyMode.NONE) { findNavController().getBackStackEntry(R.id.replenishment_graph) },
    )

    private val binding by viewBinding(FragmentRecyclerviewActionBinding::bind)

    /**
     * The callbacks reach viewModel only when invoked, so building the adapter at construction
     * leaves the lazy view model unresolved; the amount delegate's first argument and the action
     * delegate's second are ignored.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        headerDelegate(),
        amountDelegate { _, amount -> viewModel.onAmountChanged(amount) },
        replenishmentSideDelegate { side -> viewModel.onSideClick(side) },
        actionDelegate { item, _ -> viewModel.onItemActionClick(item) },
        spaceDelegate(dpToPx(16), dpToPx(16)),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must equal the key ReplenishmentSourcesFragment sends. The picked source comes under
        // REPLENISHMENT_SOURCE_RESULT_KEY.
        setFragmentResultListener("REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY") { _, bundle ->
            viewModel.onSourceSelected(checkNotNull(bundle.getParcelable<Parcelable>("REPLENISHMENT_SOURCE_RESULT_KEY")) as ReplenishmentSource)
        }

        // Only the closing itself is reported; the bundle is ignored.
        setFragmentResultListener("REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY") { _, _ ->
            viewModel.onInfoMessageClosed()
        }

        // viewModel::onPaymentResult is a bound reference, so it resolves viewModel here in
        // onCreate, and the replenishment_graph entry must already be on the back stack or
        // getBackStackEntry throws. The launcher must be registered now, before the fragment
        // starts, and it is stored on acquiringScreen as acquiringResult.
        val screen = acquiringScreen
        val onPaymentResult = viewModel::onPaymentResult
        screen.acquiringResult = registerForActivityResult(AcquiringContract) { result ->
            screen.handleResult(result, onPaymentResult)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.run {
                setNavigationIcon(R.drawable.ic_stroke_cross)
                setTitle(R.string.replenishment_title)
                setNavigationOnClickListener { viewModel.onCloseClick() }
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ReplenishmentFragment.adapter
                // Throws IllegalStateException with this message if the divider resource cannot be
                // loaded.
                val drawable = checkNotNull(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_72)
                ) { "cannot get drawable" }
                // The first lambda holds for every position but the last (with 5 items, positions
                // 0 to 3), and the second holds only for ReplenishmentSideItem rows.
                addItemDecoration(
                    ConditionalDividerDecoration(
                        drawable,
                        { position -> position < this@ReplenishmentFragment.adapter.itemCount - 1 },
                        { item -> item is ReplenishmentSideItem },
                    )
                )

                // The height is read inside the lambda each time it runs, because in onViewCreated
                // the button is not yet laid out and would read 0.
                addItemDecoration(
                    TypedItemOffsetDecoration(0) { actionButton.height }
                )
            }
            swipeRefresh.isEnabled = false

            actionButton.onClick(viewModel::onActionClick)
        }

        // Must be assigned before the hookup below, because the effect callback reads this
        // lateinit field and would throw if it ran earlier.
        sideEffectHandler = SideEffectHandlerBuilder(6).apply {
            on(OpenSourcesEffect) { router.openSources(it) }
            on(ShowInfoMessageEffect) { router.openInfoMessage(it) }
            on(OpenAcquiringEffect) { acquiringScreen.open(it) }
        }.build()

        // The callbacks cast each state to ReplenishmentState to fill the adapter, and they pass
        // each effect to sideEffectHandler.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> adapter.items = (state as ReplenishmentState).items },
            { effect -> sideEffectHandler.handle(effect) },
            2,
        )
    }

    override fun isBottomNavVisible(): Boolean = false

    // Field errors are not shown on this screen.
    override fun showInputErrors(viewGroup: ViewGroup, fallbackMessage: String, fields: List<*>) = Unit

    /**
     * Returns the graph-scoped instance, the same one the screen's callbacks use.
     */
    override fun getViewModel(): ReplenishmentViewModel = viewModel

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 8).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReplenishmentFragment::binding)
    }
}
