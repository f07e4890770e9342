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
     * Returns Any?; callers must check the type.
     */
    suspend fun fetchRaffle(id: String): Any?

    suspend fun syncRaffle(raffle: Raffle)

    fun observeRaffleFile(id: String): Flow<RaffleFile?>

    suspend fun enterRaffle(error: RaffleError): Any?
}
