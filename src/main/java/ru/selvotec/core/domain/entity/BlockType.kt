/*
 * Lists the kinds of screen block, each tied to the string in jsonName. TECHNICAL_SUPPORT's key is
 * "support", which is not derived from its constant name.
 */
package ru.selvotec.core.domain.entity

enum class BlockType (val jsonName: String){
    LEGAL_FORM("legal_form"),
    PROFILE("profile"),
    REQUISITES("requisites"),
    FEEDBACK_SUPPORT("feedback_support"),
    ADDITIONAL_MENU("additional_menu"),
    CONTACTS("contacts"),
    TECHNICAL_SUPPORT("support");

    companion object {
    }
}
