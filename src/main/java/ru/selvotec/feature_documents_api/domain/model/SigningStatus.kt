/*
 * Enumerates the states a signature can be in, from unsigned through signed or rejected.
 */
package ru.selvotec.feature_documents_api.domain.model

enum class SigningStatus {
    UNSIGNED,
    IN_PROGRESS,
    SIGNED,
    REJECTED
}
