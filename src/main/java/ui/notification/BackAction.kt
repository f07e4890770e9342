package ui.notification

import android.app.Activity
import androidx.navigation.NavHostController

/**
 * Back from the inbox list: pops the inbox's back stack, and leaves the activity when the list is
 * the first destination (nothing to pop).
 */
class BackAction(
    private val activity: Activity,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
