package app.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Follows [directions] only when the current destination (or its graph) holds the action; a step
 * whose action the graph lacks leaves the page where it is instead of throwing.
 */
fun navigateSafely(navController: NavController, directions: NavDirections) {
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}
