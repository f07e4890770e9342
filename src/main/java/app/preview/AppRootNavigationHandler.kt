/*
 * Callback that ignores its Boolean and restarts the app at the Tickets root screen. Clear-task
 * combined with new-task removes every activity of the current task, so pressing back cannot
 * return to the share screen.
 */
package app.preview

import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment
import android.content.Intent

class AppRootNavigationHandler(val viewModel: AcceptSharedTicketFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.startActivity(
            viewModel.appRootIntentFactory.buildAppRootIntent(
                AppRootScreen.Tickets,
            ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK },
        )
    }
}
