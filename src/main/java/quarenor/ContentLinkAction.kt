/*
 * Runs one of three actions chosen by kind on an untyped target. Kind 0 opens the conditions page
 * for an AboutActivity, kind 1 navigates up from a DraftTicketsFragment, and any other kind sets a
 * Boolean state to true.
 */
package quarenor

import androidx.compose.runtime.MutableState
import app.browser.BrowserLauncher
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import com.dallaza.android.feature_about.AboutActivity
import navigation.support.NavControllerLookup

class ContentLinkAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The target must be the type that kind expects, otherwise the cast throws
        // ClassCastException.
        when (kind) {
            0 -> (target as AboutActivity).let { activity ->
                BrowserLauncher.open(activity, activity.urlProvider.buildUrl("/content/conditions"))
            }
            1 -> NavControllerLookup.findNavController(target as DraftTicketsFragment).navigateUp()
            else -> (target as MutableState<Boolean>).value = true
        }
    }
}
