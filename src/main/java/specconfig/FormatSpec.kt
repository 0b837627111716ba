package specconfig

import spec.SpecEdge
import spec.SpecMode
import spec.SpecSize

/** A format spec: its mode, size and the two edges given to it. */
data class FormatSpec(val mode: SpecMode, val size: SpecSize, val first: SpecEdge, val second: SpecEdge)
