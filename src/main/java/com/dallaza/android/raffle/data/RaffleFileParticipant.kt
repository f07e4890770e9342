/*
 * Holds one participant's avatar URL and exposes a cache file name derived from that URL.
 */
package com.dallaza.android.raffle.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import idcodec.GlobalIdEncoder as GlobalIds

@Keep
@JsonClass(generateAdapter = true)
data class RaffleFileParticipant(
    @SerializedName("avatarUrl") val avatarUrl: String,
) {
    /**
     * This is a getter with no backing field, so toGlobalId runs on every read and nothing is
     * stored.
     */
    val cachedAvatarFileName: String
        get() = GlobalIds.toGlobalId("avatar", avatarUrl)
}
