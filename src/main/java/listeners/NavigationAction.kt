package listeners

import androidx.navigation.NavHostController

/**
 * Back from a page of the draft-tickets step's nav host: pops that page.
 */
class NavigationAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
