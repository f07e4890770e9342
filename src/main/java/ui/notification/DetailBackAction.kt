package ui.notification

import android.app.Activity
import androidx.navigation.NavHostController

/**
 * Back from a message's detail: returns to the inbox list; when the detail is the only
 * destination on the stack, the activity is left instead.
 */
class DetailBackAction(
    private val activity: Activity,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
