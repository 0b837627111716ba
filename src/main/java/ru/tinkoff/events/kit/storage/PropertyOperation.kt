package ru.tinkoff.events.kit.storage

/**
 * How a user property event changes the stored property.
 */
enum class PropertyOperation {
    SET,
    INCREMENT,
    APPEND
}
