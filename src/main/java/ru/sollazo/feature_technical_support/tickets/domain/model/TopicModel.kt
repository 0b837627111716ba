package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property id - ID в топике.
 * @property name - название топика.
 * @property welcomeText - приветственное сообщение.
 */
@Parcelize
data class TopicModel(val id: String, val name: String, val welcomeText: String) : Parcelable
