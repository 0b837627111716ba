package app.strictmode

/** A violation of the fragment strict mode's policy; `DispatchTask(name, 6, violation)` rethrows it. */
open class PolicyViolation(message: String?) : RuntimeException(message)
