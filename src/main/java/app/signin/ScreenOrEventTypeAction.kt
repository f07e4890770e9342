/*
 * A callback that uses kind to pick one of two unrelated actions. One switches the authenticate
 * bottom sheet to its sign-in screen. The other asks the event type view model to share, using the
 * event and listing ids from the fragment's nav args. Each action runs in a coroutine launched in
 * the matching view model's scope, with that view model's own context.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.eventtype.EventTypeViewModel
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import kotlinx.coroutines.launch

class ScreenOrEventTypeAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
  override operator fun invoke() {
    // kind 0 targets the authenticate bottom sheet, anything else the event type fragment
    when (kind) {
      0 -> {
        // target must match kind, because a mismatched pair fails this cast or the one below with
        // ClassCastException.
        val sheetViewModel = target as AuthenticateBottomSheetViewModel
        val screen = AuthenticateBottomSheetViewModel.Screen.SignIn
        sheetViewModel.viewModelScope.launch(context = sheetViewModel.repository.coroutineContext) {
          AuthenticateBottomSheetViewModel.changeScreen(sheetViewModel, screen)
        }
      }
      else -> {
        val fragment = target as EventTypeFragment
        val viewModel = fragment.viewModel
        val eventId = fragment.navArgs.eventId
        val listingId = fragment.navArgs.listingId
        viewModel.viewModelScope.launch(context = viewModel.session.coroutineContext) {
          EventTypeViewModel.shareRequested(listingId, viewModel, eventId)
        }
      }
    }
  }
}
