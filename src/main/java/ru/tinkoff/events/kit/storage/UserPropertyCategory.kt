/*
 * Property categories with text forms; the empty companion lets extensions attach to
 * UserPropertyCategory.
 */
package ru.tinkoff.events.kit.storage

enum class UserPropertyCategory(val textRepresentation: String) {
    DEFAULT("default"),
    AB_GROUP("abGroup"),
    FEATURE_FLAG("featureFlag");

    companion object;
}
