/*
 * Immutable value holding the single ID of a raffle.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class LeaveRaffleInput(
    val raffleId: ID
)
