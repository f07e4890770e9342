/*
 * Registers the user report screens as composable destinations on a navigation graph builder.
 * Because it implements (NavGraphBuilder) -> Unit, an instance can be passed wherever a
 * graph-building function is expected. Each destination renders a route composable with the held
 * activity and controller. Only pick_new_date and additional_info also receive the shared
 * viewModelStoreOwner.
 */
package userreport

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import com.dallaza.android.feature.userreport.compose.UserReportHelpRoute
import com.dallaza.android.feature.userreport.compose.UserReportNavigation
import com.dallaza.android.feature.userreport.compose.UserReportRoute
import com.dallaza.android.feature.userreport.compose.UserReportScreenRoute
import com.dallaza.android.feature.userreport.compose.UserReportSourceRoute

class UserReportNavGraph(
    private val activity: UserReportActivity,
    private val navController: NavHostController,
    private val viewModelStoreOwner: ViewModelStoreOwner,
) : (NavGraphBuilder) -> Unit {

    /**
     * The builder parameter is named navType, and every destination is added to it.
     */
    override fun invoke(navType: NavGraphBuilder) {
        navType.composable(route = "report") {
            UserReportNavigation(
                activity = activity,
                nav = navController,
            )
        }

        navType.composable(route = "event_postponed") {
            UserReportRoute(
                activity = activity,
                nav = navController,
            )
        }

        navType.composable(route = "pick_new_date") {
            UserReportScreenRoute(
                activity = activity,
                nav = navController,
                vmStore = viewModelStoreOwner,
            )
        }

        // The event id and source are query arguments, read from the back stack entry that is
        // passed to UserReportSourceRoute.
        navType.composable(
            route = "additional_info?arg_event_id={arg_event_id}&source={source}",
            arguments = listOf(
                navArgument(name = "arg_event_id") {
                    // This is the same key that UserReportViewModel reads from its
                    // SavedStateHandle.
                    type = NavType.StringType
                },
                navArgument(name = "source") {
                    // Because it is nullable, source may be left out of the route.
                    nullable = true
                    type = NavType.StringType
                },
            ),
        ) { entry ->
            UserReportSourceRoute(
                activity = activity,
                nav = navController,
                storeOwner = viewModelStoreOwner,
                entry = entry,
            )
        }

        // This route receives only the activity, not the nav controller.
        navType.composable(route = "success") {
            UserReportHelpRoute(activity = activity)
        }
    }
}
