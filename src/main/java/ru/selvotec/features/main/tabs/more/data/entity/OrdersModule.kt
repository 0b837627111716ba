package ru.selvotec.features.main.tabs.more.data.entity

import app.shared.core.base.common.menu.item.module.Module
import app.shared.core.base.common.service.item.module.ServiceModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This has the same fields as NotificationsModule. It also implements ServiceModule, so it can be
 * used where either type is expected.
 */
@JsonClass(generateAdapter = true)
data class OrdersModule(
    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String
) : Module, ServiceModule
