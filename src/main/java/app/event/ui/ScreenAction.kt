/*
 * Builds one action object whose behaviour depends on kind. Kind 0 starts polling on a transfer
 * view model, kind 1 reloads follow-request events, and any other kind returns an activity's
 * application. The target must have the type that the kind expects, or the cast throws
 * ClassCastException.
 */
package app.event.ui

import com.stripe.android.identity.IdentityActivity
import feature.entity.genre.FollowRequestsViewModel
import sell.flow.transferfirst.TransferFirstInstructionsViewModel

class ScreenAction(
    private val target: Any,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val vm = target as TransferFirstInstructionsViewModel
                vm.startPolling()
                return Unit
            }
            1 -> {
                val vm = target as FollowRequestsViewModel
                val action = vm.action.value
                // The reload runs only when the current action is a DismissEffect. Any other
                // action, including null, does nothing.
                if (action is FollowRequestsViewModel.Action.DismissEffect) {
                    vm.reloadFilteredEvents(action)
                }
                return Unit
            }
            else -> {
                val activity = target as IdentityActivity
                return activity.application
            }
        }
    }
}
