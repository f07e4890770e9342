/*
 * Navigation options that clear the back stack down to the graph's start destination.
 */
package social2

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateOptionsLambda(
    private val navController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(
        builder: NavOptionsBuilder,
    ) {
        val startRoute = navController.graph.findStartDestination().id

        // Because inclusive is set, the start destination is popped too.
        builder.popUpTo(startRoute) {
            inclusive = true
        }
    }
}
