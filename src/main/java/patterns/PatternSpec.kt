package patterns

/**
 * A pattern that a name must match in full.
 */
class PatternSpec(val regex: String)
