/*
 * Holds one raffle's saved state text, its winners, its participants and a participant count, with
 * each field mapped to the same JSON key for Gson and for Moshi.
 */
package com.dallaza.android.raffle.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RaffleFile(
    @SerializedName("state") val state: String,
    @SerializedName("winners") val winners: List<RaffleFileWinner>,
    @SerializedName("participants") val participants: List<RaffleFileParticipant>,
    @SerializedName("numberOfParticipants") val numberOfParticipants: Int,
)
