package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property topics - список доступных топиков, может быть пустым.
 * @property brandName - название бренда.
 */
@Parcelize
data class TechSupportInfoModel(
    val topics: List<TopicModel>,
    val brandName: String,
    val apiKey: String,
    val channelApiKey: String
) : Parcelable
