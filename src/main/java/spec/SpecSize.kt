package spec

/** The size of a format spec. */
data class SpecSize(val value: Int)
