/*
 * Shows one selected station with a row of pump columns and reacts to the view model's station,
 * pump-list, navigation and distance-warning streams. On view creation, four placeholder pumps are
 * added and their backgrounds start transitioning with clicks disabled. When details with a pump
 * list arrive, the transitions are reset and the placeholders are replaced by the real pumps.
 * pumpViews and the container's children are added to and cleared together, so they stay in step.
 */
package ru.selvotec.features.gasstation.gasstationselect

import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import core.app.ViewUtils
import core.app.ui.features.gasstationselect.BaseInfoFragment
import core.app.ui.features.gasstationselect.CancelClickListener
import core.app.ui.features.gasstationselect.CloseClickListener
import core.app.ui.features.gasstationselect.ColumnTransitionRunner
import core.app.ui.features.gasstationselect.ContinueClickListener
import core.app.ui.features.gasstationselect.PumpClickListener
import core.app.ui.features.gasstationselect.PumpColumn
import core.app.ui.features.gasstationselect.UpdateClickListener
import kotlinx.android.synthetic.main.fragment_gas_station_info.*
import ru.selvotec.R
import ru.selvotec.features.gasstation.gasstationmap.data.entity.GasStationPumpDto

internal class GasStationInfoFragment : BaseInfoFragment(R.layout.fragment_gas_station_info) {

    private val viewModelDelegate = viewModels<GasStationInfoViewModel>()

    override fun viewModel() = viewModelDelegate.value

    private val pumpViews = mutableListOf<PumpColumn>()

    /**
     * Requires each column's layout to be non-null with a TransitionDrawable background, otherwise
     * the cast throws.
     */
    fun startColumnTransitions() =
        pumpViews.forEach { pumpColumn ->
            pumpColumn.layout?.isClickable = false
            ColumnTransitionRunner(
                transition = pumpColumn.layout?.background as TransitionDrawable,
                pumpColumn = pumpColumn
            ).start()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BUTTONS
        ibClose.setOnClickListener(CloseClickListener(this))
        btnUpdate.setOnClickListener(UpdateClickListener(this))

        //  ИМИТИРУЕМ ПОЛУЧЕНИЕ ПОЛОНЕНИЯ КОЛОНОК
        for (i in 1..4) {
            // Placeholders have ids 1 to 4, empty names, are active and hold one entry each; they
            // stay until stationDetails replaces them.
            addPumpColumn(GasStationPumpDto(i, "", true, listOf(1L)))
        }

        // Only the placeholders are started; columns added later from stationDetails are not.
        startColumnTransitions()

        // OBSERVERS
        observe(viewModel().selectedStation) { station ->
            tvGasStationName.text = "${station.brand} ${station.name}"
            tvGasStationAddress.text = station.address

            // With a null discount, the text and visibility are left as they were; a discount of 0
            // hides the view.
            station.discountPercent?.let { discount ->
                tvGasStationDiscount.text = resources.getString(R.string.refuel_discount, discount)
                ViewUtils.setVisible(tvGasStationDiscount, discount > 0)
            }
        }

        observe(viewModel().stationDetails) { res ->

            btnUpdate.isEnabled = true

            // A null pump list keeps the current columns and their running transitions, though
            // btnUpdate is still enabled.
            res.pumps?.let { pumps ->

                pumpViews.forEach { pumpView: PumpColumn ->
                    pumpView.layout?.isClickable = true
                    (pumpView.layout?.background as TransitionDrawable).resetTransition()
                }

                pumpViews.clear()
                container.removeAllViews()

                pumps.forEach { gasStationPump ->
                    addPumpColumn(gasStationPump)
                }
            }
        }

        observeEvent(viewModel().stationId) { pumpId ->

            val extras = FragmentNavigatorExtras(
                view to getString(R.string.transition_name)
            )

            // Passes no NavOptions, and the root view is the shared element under the
            // transition_name string.
            navController().navigate(
                R.id.action_gasStationInfoFragment_to_refuelCreateOrderFragment,
                Bundle().apply {
                    putLong("pumpId", pumpId)
                },
                null,
                extras
            )
        }

        observeEvent(viewModel().distanceState) { distanceState ->
            val (distance, isKm) = distanceState
            // For a distance of 1.5 with isKm true, the warning shows "1.5" with the km string;
            // false picks the meters string.
            val unit = if (isKm) R.string.refuel_distance_km else R.string.refuel_distance_meters
            tvMessageWarning.text = getString(
                R.string.refuel_warning_text, distance.toString(), getString(unit))

            // Replaces the pump selector with the warning; the continue and cancel listeners are
            // attached only then.
            ViewUtils.setVisible(groupGasStationSelector, false)
            ViewUtils.setVisible(groupWarning, true)

            btnContinue.setOnClickListener(ContinueClickListener(this))
            btnCancel.setOnClickListener(CancelClickListener(this))
        }
    }

    @SuppressLint("InflateParams")
    fun addPumpColumn(pump: GasStationPumpDto) {
        // Each column gets a freshly inflated view with no parent, which is attached to container
        // below.
        pumpViews += PumpColumn(
            root = layoutInflater.inflate(R.layout.gas_column_number, null),
            pumpId = pump.id,
            pumpName = pump.name,
            isActive = pump.active,
            pumpClickListener = PumpClickListener(this@GasStationInfoFragment, pump)
        )
        container.addView(pumpViews.last().root)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
