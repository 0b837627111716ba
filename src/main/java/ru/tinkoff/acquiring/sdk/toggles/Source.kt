package ru.tinkoff.acquiring.sdk.toggles

/**
 * Where a feature toggle's state came from.
 */
enum class Source {
    REMOTE,
    CACHE_MEMORY,
    CACHE_DISK,
    DEFAULT_LOCAL,
    DEVELOP
}
