/*
 * LOAD and REFRESH are the two actions a home module request can take.
 */
package ru.selvotec.feature_home.presentation.requesters

class HomeModuleRequester {

    enum class Action {
        LOAD,
        REFRESH
    }
}
