/*
 * Holds a competition module read from JSON, with every field required and non-null, including a
 * button whose deep_link key maps to deepLink.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class CompetitionModuleResp(
    override val title: String,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val icon: String,
    val button: ButtonResp,
) : BannerEntity  {
    @JsonClass(generateAdapter = true)
    data class ButtonResp(
        val text: String,
        @Json(name = "deep_link") val deepLink: String,
    )
}
