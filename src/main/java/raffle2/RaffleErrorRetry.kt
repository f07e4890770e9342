/*
 * Shows a snackbar whose message is the raffle id itself.
 */
package raffle2

import androidx.compose.material3.SnackbarHostState

internal suspend fun RaffleErrorRetry(
  sender: SnackbarHostState,
  raffleId: String,
) {
  sender.showSnackbar(
    message = raffleId,
  )
}
