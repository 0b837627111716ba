/*
 * Lifecycle observer whose only action is throwing a NullPointerException when its lifecycle
 * reaches ON_DESTROY.
 */
package ru.selvotec.coreviews.utils.keyboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardVisibilityDestroyObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("unused")
    fun onDestroy() {
        throw NullPointerException()
    }
}
