/*
 * Holds technical support settings read from JSON; every field may be null, and themes becomes a
 * list of TopicResp.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechSupportInfoResp(
    @Json(name = "api_key")
    val apiKey : String?,
    @Json(name = "email")
    val stuffEmail : String?,
    @Json(name = "brand_name")
    val brandName : String?,
    @Json(name = "themes")
    val topics : List<TopicResp>?,
    @Json(name = "channel_api_key")
    val channelApiKey : String?
){
    /**
     * One theme: theme_id is required, while theme_name and default_message may be null.
     */
    @JsonClass(generateAdapter = true)
    data class TopicResp(
            @Json(name = "theme_id")
            val id : String,
            @Json(name = "theme_name")
            val name : String?,
            @Json(name = "default_message")
            val welcomeText : String?
    )
}
