/*
 * Holds a raffle's state, its winners, all participants and the participant count as one value.
 */
package com.dallaza.android.core.model.raffle

import androidx.annotation.Keep

@Keep
data class RaffleFile(
    val state: String,
    val winners: List<RaffleFileParticipants>,
    val participants: List<RaffleFileParticipants>,
    val numberOfParticipants: Int
)
