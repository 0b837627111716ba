/*
 * Supplies the fragment's arguments bundle on request, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package ru.selvotec.features.main.tabs.orders.screens.troube

import android.os.Bundle
import androidx.fragment.app.Fragment

class OrderArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
