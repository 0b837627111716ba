package jk

import org.orbitmvi.orbit.Container

/** Orbit's Container under the short name that the view models keep their state container by. */
interface m_2 : Container<Any, Any>
