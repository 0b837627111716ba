package auth

/** The PIN as the start finds it: set, not set, or no stored PIN at all. */
enum class PinState {
    Set,
    NotSet,
    Empty,
}
