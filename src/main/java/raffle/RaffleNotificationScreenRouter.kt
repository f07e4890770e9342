package raffle

import android.content.Context
import android.content.Intent
import com.dallaza.android.raffle.ui.RaffleActivity

/** The page a raffle's push message opens: the raffle page of that per-user raffle id. */
class RaffleNotificationScreenRouter(private val context: Context) {
    fun createRoute(raffleId: String): Intent = RaffleActivity(context, raffleId)
}
