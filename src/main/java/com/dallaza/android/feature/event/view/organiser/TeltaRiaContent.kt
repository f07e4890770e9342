/*
 * Hosts the organiser navigation graph, starting at the "teltaRia" route, with a navigation
 * controller that survives recomposition.
 */
package com.dallaza.android.feature.event.view.organiser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dallaza.android.core.model.id.ID
import app.event.organiser.TeltaRiaNavGraph

@Composable
fun TeltaRiaContent(activity: TeltaRiaActivity, jalroRelId: ID, openEventPageOnBack: Boolean?) {
    val navigationController = rememberNavController()

    // The start destination must match a route that TeltaRiaNavGraph registers.
    NavHost(
        navController = navigationController,
        startDestination = "teltaRia",
        builder = remember(activity, jalroRelId, openEventPageOnBack, navigationController) {
            return@remember TeltaRiaNavGraph(activity, jalroRelId, openEventPageOnBack, navigationController)
        }
    )
}
