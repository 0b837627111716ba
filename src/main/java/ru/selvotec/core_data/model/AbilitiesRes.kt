package ru.selvotec.core_data.model

import md.p_2
import md.u_2

/**
 * Both fields are nullable, so a missing or null key gives null, not false.
 */
@u_2(generateAdapter = true)
data class AbilitiesRes(
    @p_2(name = "self_employed_offer") val showTalbeNexOffer: Boolean?,
    @p_2(name = "can_delete") val canDelete: Boolean?
)
