package app.profile.viewer

import androidx.navigation.NavHostController

/**
 * Back from the follow requests route: pops this graph's back stack, or hands back to the host
 * when nothing is left to pop.
 */
class NavigateBackFromFollowRequests(
    private val navController: NavHostController,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack()) onBack()
    }
}
