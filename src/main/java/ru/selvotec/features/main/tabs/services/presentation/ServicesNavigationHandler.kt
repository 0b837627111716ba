/*
 * Turns a Unit event into navigation, with the destination picked by id. Id 0 opens the gas
 * station map, and id 1 opens delivery with isFromBottomNav set to false. Any other id throws
 * NullPointerException.
 */
package ru.selvotec.features.main.tabs.services.presentation

import android.os.Bundle
import ru.selvotec.R

class ServicesNavigationHandler(val id: Int, val servicesFragment: ServicesFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        when(id){
            0 -> servicesFragment.navController.navigate(
                R.id.action_servicesFragment_to_mapGasStationFragment
            )
            1 -> servicesFragment.navController.navigate(
                R.id.action_servicesFragment_to_deliveryFragment,
                Bundle().apply {
                    putBoolean("isFromBottomNav", false)
                }
            )
            else -> throw NullPointerException()
        }
    }
}
