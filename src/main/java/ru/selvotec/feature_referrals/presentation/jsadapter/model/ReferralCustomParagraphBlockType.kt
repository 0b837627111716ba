/*
 * Declares the single custom block type; its jsonName, customParagraph, names this block kind in
 * editor JSON.
 */
package ru.selvotec.feature_referrals.presentation.jsadapter.model

import work.upstarts.editorjskit.models.EJAbstractBlockType

enum class ReferralCustomParagraphBlockType(override val jsonName: String) :
    EJAbstractBlockType {
    CUSTOM_PARAGRAPH(jsonName = "customParagraph"),
}
