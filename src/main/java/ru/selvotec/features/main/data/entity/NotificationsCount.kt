package ru.selvotec.features.main.data.entity

import i1.i.a.q
import i1.i.a.s
import ru.selvotec.core.data.entity.DataWithErrorCode

@s(generateAdapter = true)
data class NotificationsCount(
        @q(name = "count")
        val count: Int?
) : DataWithErrorCode() {

    /**
     * Appends the base class's own string after this class's fields.
     */
    override fun toString(): String = "NotificationsCount(count=$count)" + super.toString()
}
