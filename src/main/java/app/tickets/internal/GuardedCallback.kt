package app.tickets.internal

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController

/**
 * The tickets screens' back action. It acts only while the current destination is resumed, so a
 * second tap during a transition does nothing; it pops the back stack, and when there is nothing
 * left to pop it runs onFinish (which ends the activity).
 */
class GuardedCallback(
    val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    fun runIfInactive() {
        if (navController.currentBackStackEntry?.lifecycle?.currentState != Lifecycle.State.RESUMED) return
        if (!navController.popBackStack()) onFinish()
    }
}
