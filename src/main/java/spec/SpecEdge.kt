package spec

/** An edge of a formatted value. */
enum class SpecEdge { leading, trailing }
