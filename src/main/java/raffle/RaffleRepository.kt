package raffle

import com.dallaza.android.raffle.data.RaffleFile
import kotlinx.coroutines.flow.Flow

interface RaffleRepository {

    /**
     * The flow may emit null, so collectors must handle an absent raffle.
     */
    fun observeRaffle(id: String): Flow<Raffle?>
    suspend fun updateRaffle(raffle: Raffle)

    /**
     * Null while no raffle of that per-user id is stored.
     */
    suspend fun fetchRaffle(id: String): Raffle?

    suspend fun syncRaffle(raffle: Raffle)

    fun observeRaffleFile(id: String): Flow<RaffleFile?>

    suspend fun enterRaffle(raffleError: RaffleError): Any?

    /** The raffle's latest stored error, or null while it has none. */
    fun observeRaffleError(id: String): Flow<RaffleError?>
}
