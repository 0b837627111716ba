package staterender

/** Other name of [rendering.StateRendererBuilder], under which the ticket details screen binds its state. */
typealias GuardItemStructureErrorProperty = rendering.StateRendererBuilder
