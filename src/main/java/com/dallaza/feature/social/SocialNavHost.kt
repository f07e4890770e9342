package com.dallaza.feature.social

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import social2.NavHostLambda

/**
 * Hosts the social navigation graph, starting at [route].
 */
internal class SocialNavHost(
    private val route: String,
    private val activity: SocialActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit {
        // The controller is remembered, so the back stack survives recomposition.
        val navController = rememberNavController()
        val function = remember(activity, navController) { NavHostLambda(0, activity, navController) }
        // route must name a destination that the builder adds, or the graph cannot start.
        // (Navigation 2.7 starts a filled route without its argument: another user's profile gets its userName as the default.)
        NavHost(navController = navController, graph = remember(route) {
            navController.createGraph(route, null) { function(this) }.also { graph ->
                if (route.startsWith("profile/other/")) graph.findNode(route)?.addArgument("userName", navArgument("userName") { type = NavType.StringType; defaultValue = route.removePrefix("profile/other/") }.argument)
            }
        })
    }

}
