package adapters

import com.dallaza.android.raffle.data.RaffleFile
import com.google.gson.reflect.TypeToken as a_2

/**
 * Adds no members; it only fixes the base type argument to RaffleFile.
 */
class RaffleFileAdapter : a_2<RaffleFile>()
