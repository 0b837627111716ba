/*
 * Defines the two confirmation channels and the lowercase string code each one carries in type.
 */
package ru.selvotec.feature_documents_impl.simplesign.domain.model

enum class SimpleSignConfirmationType(val type: String) {
    SMS("sms"),
    PUSH("push"),
}
