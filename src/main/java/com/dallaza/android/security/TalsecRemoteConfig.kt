package com.dallaza.android.security

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Remote configuration for Talsec, holding a version and a data string.
 */
@JsonClass(generateAdapter = true)
data class TalsecRemoteConfig(
    @Json(name = "version")
    val version: String,
    @Json(name = "data")
    val `data`: String
)
