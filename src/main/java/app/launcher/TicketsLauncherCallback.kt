/*
 * Acts as one function object whose behavior is picked by an integer branch, each branch casting
 * target, and sometimes the argument, to the type it needs. Branches 0 to 2 navigate and return
 * Unit. Any other value validates a form field and returns a message or null. A target or argument
 * of the wrong type for the chosen branch throws ClassCastException.
 */
package app.launcher

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.form.FormField
import app.form.ResourceMessage
import newevent.ui.SearchVenueScreenResult
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.closed_loop.tickets.TicketsLauncherActivity
import com.dallaza.android.feature.newevent.NewEventActivity
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment

// Runs one of several callbacks, selected by [branch], against [target].
public class TicketsLauncherCallback(
    public val target: Any,
    public val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val activity = target as TicketsLauncherActivity
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                val intent = activity.appRootIntentFactory.createIntent(AppRootScreen.Tickets).addFlags(335544320)
                activity.startActivity(intent)
                // Finishes the launcher after starting the root screen, so it does not stay open
                // behind it.
                activity.finish()
                return Unit
            }
            1 -> {
                val fragment = target as SelectEventFragment
                val launcher = fragment.newEventLauncher
                val context = fragment.newEventIntentFactory.context
                val intent = Intent(context, NewEventActivity::class.java)
                intent.putExtra("source", "dorsaVel")
                launcher.launch(intent, null)
                return Unit
            }
            2 -> {
                val navController: NavController = target as NavHostController
                // p1 must be a SearchVenueScreenResult here; it is passed on unchecked.
                val result = p1 as SearchVenueScreenResult
                // Order matters: previousBackStackEntry is read before the pop, so the result goes
                // to the screen below this one.
                navController.previousBackStackEntry?.savedStateHandle?.set("venueSearchResult", result)
                navController.popBackStack()
                return Unit
            }
            else -> {
                val field = target as FormField
                // Example: p1 = false on a required field yields a message, while p1 = true or a
                // field that is not required yields null; a null p1 throws on the Boolean cast.
                return if (!(p1 as Boolean) && field.isRequired) ResourceMessage(2132019603, null) else null
            }
        }
    }
}
