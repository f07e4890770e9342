package raffle2

import android.content.Context
import raffle.RaffleError

internal fun raffleErrorMessage(context: Context, raffleError: RaffleError) : String{
  // No else branch, so each new RaffleError.Type needs its own message here.
  return when (raffleError.type) {
    // Only UNKNOWN shows the error's own message, with the generic text when that message is null.
    RaffleError.Type.UNKNOWN -> raffleError.message ?: context.getString(R.string.raffle_error_unknown)
    RaffleError.Type.NETWORK -> context.getString(R.string.raffle_error_network)
    RaffleError.Type.TIMEOUT -> context.getString(R.string.raffle_error_timeout)
    RaffleError.Type.QUEUE_FULL -> context.getString(R.string.raffle_error_queue_full)
    RaffleError.Type.TOO_MANY_REQUESTS -> context.getString(R.string.raffle_error_too_many_requests)
  }
}
