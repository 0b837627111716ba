package hk

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

/** Orbit's ContainerHost under its short name: [a] gives the host's container. */
interface b_2 : ContainerHost<Any, Any> {
    fun a(): jk.m_2

    override val container: Container<Any, Any> get() = a()
}
