package app.payout

import app.support.EventState
import com.dallaza.android.raffle.ui.RaffleActivity

// Shared click action: kind 0 opens support for an escrow payout, any other kind starts the raffle checkout.
class Envelope(
    private val target: Any,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Unchecked cast; when kind is 0, target must be a function that takes
                // EventStateCanceled.
                @Suppress("UNCHECKED_CAST")
                (target as (EventState.EventStateCanceled) -> Unit).invoke(EventState.EventStateCanceled.Escrow)
            }
            else -> {
                val activity = target as RaffleActivity
                activity.viewModel.stateFlow
                activity.startActivity(activity.checkoutLauncher.checkoutIntent())
                // Called after startActivity so the raffle screen leaves the back stack once
                // checkout opens.
                activity.finish()
            }
        }
    }
}
