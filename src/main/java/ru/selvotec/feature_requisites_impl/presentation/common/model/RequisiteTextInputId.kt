/*
 * Gives each requisite text input an identifier string copied from the validation-error field name
 * of the same meaning, so input ids and error field names share one set of values.
 */
package ru.selvotec.feature_requisites_impl.presentation.common.model

import ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name

enum class RequisiteTextInputId(val value: String) {
    ACCOUNT_NUMBER(value = Name.ACCOUNT_NUMBER.value),
    FIRST_NAME(value = Name.FIRST_NAME.value),
    LAST_NAME(value = Name.LAST_NAME.value),
    MIDDLE_NAME(value = Name.MIDDLE_NAME.value),
    TIN(value = Name.TIN.value)
}
