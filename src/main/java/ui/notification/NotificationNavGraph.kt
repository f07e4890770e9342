/*
 * Registers two Compose navigation destinations on the graph builder. One is the inbox list at
 * "notification". The other is a detail screen at "notification/{messageId}", whose string
 * argument carries the chosen message id. Each destination composes its route with the activity,
 * the nav controller and the current back stack entry. Only the detail route also gets the
 * ViewModelStoreOwner.
 */
package ui.notification

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.dallaza.feature.notification.inbox.NotificationDetailRoute
import com.dallaza.feature.notification.inbox.NotificationInboxActivity
import com.dallaza.feature.notification.inbox.NotificationInboxScreenRoute

class NotificationNavGraph(
    private val activity: NotificationInboxActivity,
    private val navController: NavHostController,
    private val storeOwner: ViewModelStoreOwner
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(route = "notification") {
            NotificationInboxScreenRoute(activity, navController, it)
        }
        // The pattern and argument name must match the path that MessageNavigator builds, or
        // navigating to a message finds no destination.
        builder.composable(
            route = "notification/{messageId}",
            arguments = listOf(navArgument("messageId") { type = NavType.StringType })
        ) {
            NotificationDetailRoute(activity, navController, storeOwner, it)
        }
    }
}
