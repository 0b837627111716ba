/*
 * The three identification steps, declared in flow order: citizenship, passport or ID card, then
 * selfie.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.view.model

enum class IdentificationStep {
    CITIZENSHIP,
    PASSPORT_OR_ID_CARD,
    SELFIE
}
