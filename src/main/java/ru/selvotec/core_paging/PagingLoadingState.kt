/*
 * Lists the states that loading of a paged list can be in.
 */
package ru.selvotec.core_paging

enum class PagingLoadingState {
    NONE,
    EMPTY,
    PAGE_LOADING,
    REFRESHING,
    PAGE_LOADED,
    LOADED,
    ERROR
}
