package ru.selvotec.features.selfemploymentconfirmation.data.entity

import md.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRes(
    val status: StatusRes
)
