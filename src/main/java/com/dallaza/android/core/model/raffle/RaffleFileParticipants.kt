/*
 * Holds one raffle entry's user id, avatar URL, first name and the score totals for losing and
 * winning.
 */
package com.dallaza.android.core.model.raffle

import androidx.annotation.Keep

@Keep
data class RaffleFileParticipants(
    val userId: String,
    val avatarUrl: String,
    val firstName: String,
    val totalScoreWhenLost: Int,
    val totalScoreWhenWon: Int
)
