/*
 * Identifiers of the signing form fields; the email and passport keys match the JSON names in
 * AgreementSigningReq.
 */
package ru.selvotec.feature_agreement_impl.presentation

enum class AgreementSigningFieldId(val value: String) {
    COMPANY("company"),
    LAST_NAME("last_name"),
    FIRST_NAME("first_name"),
    MIDDLE_NAME("middle_name"),
    PHONE("phone"),
    EMAIL("email"),
    PASSPORT_NUMBER("passport_number"),
    PASSPORT_ISSUE_DATE("passport_issue_date")
}
