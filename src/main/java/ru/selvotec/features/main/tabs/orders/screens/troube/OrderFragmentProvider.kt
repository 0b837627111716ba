/*
 * Hands back the same fragment on every call, as the owner of the ViewModel store.
 */
package ru.selvotec.features.main.tabs.orders.screens.troube

import androidx.fragment.app.Fragment

class OrderFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
