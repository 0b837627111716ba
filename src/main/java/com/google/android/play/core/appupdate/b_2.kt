// Short name of shared helpers: Orbit's observe from a lifecycle owner, a fragment's dimension, and Play Core's app-update component.
package com.google.android.play.core.appupdate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

object b_2 {
    /** Play Core's app-update component, made once for the process (Hilt_MainFragment builds it). */
    @JvmField
    var a: androidx.appcompat.widget.g4_2? = null

    /**
     * Orbit's observe with its lifecycle state left at the default (the defaults bits name the
     * arguments left out): each state and side effect of [host] goes to the callbacks while
     * [lifecycleOwner] is started.
     */
    @JvmStatic
    fun <STATE : Any, SIDE_EFFECT : Any> n(
        host: ContainerHost<STATE, SIDE_EFFECT>,
        lifecycleOwner: LifecycleOwner,
        state: (suspend (state: STATE) -> Unit)?,
        sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)?,
        defaults: Int,
    ) {
        host.observe(lifecycleOwner, state = state, sideEffect = sideEffect)
    }

    /**
     * The same, for callbacks given as plain two-argument functions (value, continuation), as
     * compiled suspend functions and their references are.
     */
    @JvmStatic
    @JvmName("nFunctions")
    @Suppress("UNCHECKED_CAST")
    fun n(
        host: ContainerHost<*, *>,
        lifecycleOwner: LifecycleOwner,
        state: Function2<Any?, Any?, Any?>?,
        sideEffect: Function2<Any?, Any?, Any?>?,
        defaults: Int,
    ) {
        (host as ContainerHost<Any, Any>).observe(
            lifecycleOwner,
            state = state as (suspend (Any) -> Unit)?,
            sideEffect = sideEffect as (suspend (Any) -> Unit)?,
        )
    }

    /** The size in pixels of the dimension resource, from the fragment's resources. */
    @JvmStatic
    fun j(dimenRes: Int, fragment: Fragment): Int = fragment.resources.getDimensionPixelSize(dimenRes)
}

/** [b_2.n] as an extension of the view model, as the referral screens call it. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.n(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)?,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)?,
    defaults: Int,
) = b_2.n(this, lifecycleOwner, state, sideEffect, defaults)
