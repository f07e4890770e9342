/*
 * A no-argument action whose kind picks the step run on target. Kind 0 pops the navigation back
 * stack, 1 sets a Boolean state to false, 2 opens browse-events and finishes the current activity,
 * and any other value navigates to the privacy settings route.
 */
package app.identity.verification

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.event.view.event.EventFragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
internal class DispatchAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as NavController).popBackStack()
            1 -> (target as MutableState<Boolean>).value = false
            2 -> with(target as EventFragment) {
                requireActivity().startActivity(BrowseEventsActivity.Launcher.createIntent(requireContext(), BrowseEventsExtras()))
                // The new activity is started before the current one is finished, so the event
                // screen leaves the task once browse-events is launched.
                requireActivity().finish()
            }
            else -> (target as NavHostController).navigate("profile/manage/privacy_settings")
        }
    }
}
