/*
 * Routes an incoming value by kind. Kind 0 expects a Success dialog result and, if its b holds a
 * country name, has the payout details view model load data for that country on a coroutine. Any
 * other kind treats the value as a start-conversation event from the fragment and navigates to the
 * conversation it names.
 */
package app.sell.payout

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.conversations.ui.start.StartConversationFragment
import com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel
import app.conversations.start.ConversationNavAction
import dialog.Success
import kotlinx.coroutines.launch

private class ConversationStartHandler(private val target: Any?, private val kind: Int) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val viewModel = target as PayoutDetailsViewModel
        val success = p1 as Success
        val countryName = success.b
        if (countryName != null) {
          // Launched in viewModelScope so the load is cancelled with the view model, and run on
          // the navigator's dispatcher.
          viewModel.viewModelScope.launch(viewModel.navigator.dispatcher) {
            viewModel.loadForCountryCoroutine(countryName)
          }
        }
      }
      else -> {
        val fragment = target as StartConversationFragment
        val event = p1 as StartConversationViewModel.StartConversationEvent
        // Only OpenConversation navigates; any other event type falls through and is ignored.
        when (event) {
          is StartConversationViewModel.StartConversationEvent.OpenConversation -> {
            fragment.findNavController().navigate(ConversationNavAction(event.conversationId))
          }
        }
      }
    }
  }
}
