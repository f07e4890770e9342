/*
 * Subclassing TypeToken keeps the RaffleFile type available at runtime for Gson.
 */
package adapters

import com.dallaza.android.raffle.data.RaffleFile
import com.google.gson.reflect.TypeToken

class RaffleFileAdapter : TypeToken<RaffleFile>()
