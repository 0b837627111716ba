package ru.selvotec.features.main.tabs.services.data.entity

import com.squareup.moshi.JsonClass

/**
 * Описание:
 * Сущность сервисов
 */
@JsonClass(generateAdapter = true)
data class ServicesItemRes(val modules: List<ServiceModule>)
