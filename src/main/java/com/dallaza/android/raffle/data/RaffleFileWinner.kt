/*
 * Holds a winner's id string, mapped to the JSON key id for both Gson and Moshi.
 */
package com.dallaza.android.raffle.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RaffleFileWinner(
    @SerializedName("id") val id: String,
)
