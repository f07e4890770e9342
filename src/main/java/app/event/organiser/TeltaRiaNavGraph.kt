/*
 * Registers two composable destinations, "teltaRia" and "groupedTicketTypes", on the navigation
 * graph builder. Each destination builds its route object when composed and invokes it with the
 * composable's scope and back-stack entry. Both routes receive the same NavHostController and
 * activity.
 */
package app.event.organiser

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity
import com.dallaza.android.feature.event.view.organiser.TeltaRiaProductsRoute
import com.dallaza.android.feature.event.view.organiser.TeltaRiaRoute
import androidx.navigation.NavHostController
class TeltaRiaNavGraph(
    private val activity: TeltaRiaActivity,
    private val id: ID,
    private val isLoggedIn: Boolean?,
    private val navController: NavHostController
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable(
            route = "teltaRia",
            content = { TeltaRiaRoute(activity, id, isLoggedIn, navController)(this, it) },
        )
        navHost.composable(
            route = "groupedTicketTypes",
            content = { TeltaRiaProductsRoute(navController, activity)(this, it) },
        )
    }
}
