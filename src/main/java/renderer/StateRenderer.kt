package renderer

/** What a [rendering.StateRendererBuilder] builds: the node that each new state is rendered through. */
typealias StateRenderer = adapter.diff.ModelNode
