/*
 * Lists the worker analytics events as enum constants, and each constant carries the event name
 * string it exposes through the AnalyticsEvent interface.
 */
package ru.selvotec.feature_analytics.events

import analytics.AnalyticsEvent

enum class WorkerAnalyticsEvent(override val eventName: String) : AnalyticsEvent {
    PAYOUT_BUTTON_PRESSED("payout_button_pressed"),

    CREATE_REQUISITE("create_requisite"),

    DOCS_BUTTON_PRESSED("docs_button_pressed"),
    /**
     * Constant names and event strings differ in places. Renaming a constant leaves its eventName
     * string unchanged, while editing the string changes the value eventName returns.
     */
    DOCS_START_IDENT_BUTTON_PRESSED("docs_start_check_button_pressed"),
    DOCS_OK_BUTTON_PRESSED("docs_right_button_pressed"),

    SUPPORT_BUTTON_PRESSED("support_button_pressed"),

    CHOOSE_COMPANY_SCREEN_SHOWN("switch_companies"),
    LEGAL_FORM_CHANGED("switch_legal_form"),
    MAIN_SELF_EMPLOYMENT_CONFIRM_CLICKED("main_smz_confirm_button"),
    MAIN_HOW_TO_BECOME_SELF_EMPLOYED_CLICKED("main_smz_faq_button"),
    MAIN_MY_TAX_PLAY_STORE_CLICKED("main_my_nalog_button"),
    MAIN_SIGN_DOCS_CLICKED("main_docs_confirm_button"),
    MAIN_CHECK_DOCS_CLICKED("main_docs_check_button"),
    MAIN_TAX_CLICKED("tax_main_button"),
    SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED("smz_screen_confirm_button"),
    SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED("smz_screen_close_button")
}
