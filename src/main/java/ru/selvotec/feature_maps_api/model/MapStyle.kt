/*
 * Lists two map appearance options, a dark style and the default one.
 */
package ru.selvotec.feature_maps_api.model

enum class MapStyle {
    DARK,
    DEFAULT
}
