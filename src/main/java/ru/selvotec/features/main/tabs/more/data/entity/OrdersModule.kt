package ru.selvotec.features.main.tabs.more.data.entity

import app.core.ui.main.tabs.more.list.module.MoreModule
import app.shared.core.base.common.menu.item.module.Module
import app.shared.core.base.common.service.item.module.ServiceModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This has the same fields as NotificationsModule. It also implements ServiceModule, so it can be
 * used where either type is expected.
 *
 * title may be null or absent in the JSON; is_active and type must both be present.
 */
@JsonClass(generateAdapter = true)
data class OrdersModule(
    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String
) : Module, ServiceModule, MoreModule
