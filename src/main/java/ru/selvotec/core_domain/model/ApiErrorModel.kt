/*
 * Groups the field names that validation errors can refer to; each enum constant carries its
 * string value, which is what the constant's value property returns.
 */
package ru.selvotec.core_domain.model

class ApiErrorModel {

    class ValidationErrorFieldModel {
        enum class Name(val value: String) {
            FIRST_NAME("first_name"),
            MIDDLE_NAME("middle_name"),
            LAST_NAME("last_name"),
            PHONE("phone"),
            /**
             * Here the constant name and its string value differ.
             */
            TIN("inn"),
            ACCOUNT_NUMBER("account_number"),
            REQUISITE_NAME("requisite_name"),
            AMOUNT("amount")
        }
    }
}
