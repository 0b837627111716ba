package spec

/** How a format spec lays out its value; standard is the one that CoroutineFlowUtils.defaultSpec uses. */
enum class SpecMode { standard }
