/*
 * Handles a callback by kind. Kind 0 posts the cart items in payload to the payout details view
 * model as field-error pairs. Any other kind passes a Location2 to a listener and then hides the
 * details state.
 */
package app.sell.payout

import androidx.compose.runtime.MutableState
import cart.CartSource

private class ListUpdateHandler(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any) -> Unit {
  override fun invoke(arg: Any) {
    when (kind) {
      0 -> {
        val viewModel = target as PayoutDetailsViewModel
        val items = payload as List<CartSource.Item<*, *>>
        arg as zu.b_2
        // Each item maps to a pair of its first and second values, and the whole list is posted as
        // one event.
        viewModel.fieldErrorsState.postEvent(items.map { it.first to it.second })
      }
      else -> {
        val listener = target as (Location2) -> Unit
        val showDetails = payload as MutableState<Boolean>
        listener(arg as Location2)
        // Reset only after the listener returns; if the listener throws, the state stays true.
        showDetails.value = false
      }
    }
  }
}
