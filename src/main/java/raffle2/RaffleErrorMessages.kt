package raffle2

import android.content.Context
import raffle.RaffleError

internal fun raffleErrorMessage(context: Context, raffleError: RaffleError) : String{
  // No else branch, so each new RaffleError.Type needs its own message here.
  return when (raffleError.reason) {
    // Only GenericJoin shows the error's own message, with the generic text when that message is null.
    RaffleError.Reason.GenericJoin -> raffleError.errorMessage ?: context.getString(R.string.raffle_error_unknown)
    RaffleError.Reason.Network -> context.getString(R.string.raffle_error_network)
    RaffleError.Reason.JoinedTooLate -> context.getString(R.string.raffle_error_timeout)
    RaffleError.Reason.AlreadyInActiveRaffle -> context.getString(R.string.raffle_error_queue_full)
    RaffleError.Reason.LeaveFailed -> context.getString(R.string.raffle_error_unknown)
  }
}
