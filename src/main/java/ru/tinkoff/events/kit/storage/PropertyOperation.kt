package ru.tinkoff.events.kit.storage

/**
 * How a user property event changes the stored property.
 */
enum class PropertyOperation(val title: String) {
    SET("set"),
    INCREMENT("increment"),
    APPEND("append")
}
