package raffle

/**
 * A raffle's failed join or leave (the raffle database's raffleError table): RaffleJoinService stores one with
 * the time it failed, in epoch seconds, and the server's message where it gave one.
 */
data class RaffleError(
    val raffleId: String,
    val reason: Reason,
    val error: Long,
    val errorMessage: String?,
    val id: Long = 0,
) {
    enum class Reason { AlreadyInActiveRaffle, JoinedTooLate, GenericJoin, Network, LeaveFailed }
}
