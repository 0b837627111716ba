/*
 * Lists the possible loading and result states, including error and none.
 */
package ru.selvotec.core.presentation.model

enum class LoadingState {
    LOADING, SILENT_LOADING, LIGHT_LOADING, EMPTY, LOADED, REFRESHING, ERROR, NONE
}
