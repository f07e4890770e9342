package adapters

import com.dallaza.android.raffle.data.RaffleFile
import uc.a_2

/**
 * Adds no members; it only fixes the base type argument to RaffleFile.
 */
class RaffleFileAdapter : a_2<RaffleFile>()
