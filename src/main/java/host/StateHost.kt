package host

/** Something that owns a state container, usually a view model. */
typealias StateHost = org.orbitmvi.orbit.ContainerHost<*, *>
