/*
 * Opens the other-profile route for the given string through the NavHostController.
 */
package social2

import androidx.navigation.NavHostController

class OpenProfileLinkLambda(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val route = SocialRoute.OtherProfile.createRoute(it)
        navController.navigate(route)
    }
}
