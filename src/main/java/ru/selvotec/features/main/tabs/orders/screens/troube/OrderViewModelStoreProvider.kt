/*
 * Resolves the ViewModel store lazily by calling the owner producer each time, so the owner is
 * only touched when a ViewModel is first needed.
 */
package ru.selvotec.features.main.tabs.orders.screens.troube

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OrderViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
