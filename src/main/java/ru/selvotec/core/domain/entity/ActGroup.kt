/*
 * Pairs each act state with the string key held in group; SIGNED uses "done" here, while
 * DocumentGroup uses "signed".
 */
package ru.selvotec.core.domain.entity

enum class ActGroup(val group: String) {
    PENDING_EMPLOYEE_SIGNATURE("pending_employee_signature"),
    PENDING_COMPANY_SIGNATURE("pending_company_signature"),
    SIGNED("done"),
    UNKNOWN("unknown")
}
