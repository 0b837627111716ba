/*
 * Home module kinds, each carrying its string value, for example BANNER_LIST with "banner_list".
 */
package ru.selvotec.feature_home.domain.model

enum class HomeModuleType(val value: String) {
    BALANCE("balance"),
    BALANCE_LIST("balance_list"),
    TAXES("taxes"),
    BANNER_LIST("banner_list"),
    SYSTEM_BANNER("system_banner"),
    ACTIVE_HISTORY("active_history"),
    MENU_BAR("menu_bar"),
    COMPETITION("competition"),
    UNKNOWN("unknown")
}
