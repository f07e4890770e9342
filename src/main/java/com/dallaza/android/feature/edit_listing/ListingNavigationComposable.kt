/*
 * Sends a navigation destination to the activity's overview route, passing along the shared
 * controller, the listing ID and an optional price-update key read from the entry's arguments.
 */
package com.dallaza.android.feature.edit_listing

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import com.dallaza.android.core.model.id.ID
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
class ListingNavigationComposable(
    private val activity: ListingManagementActivity,
    private val navController: NavHostController,
    private val listingId: ID,
    private val emailAddress: String
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        activity.OverviewRoute(
            entry = backStackEntry,
            navController = navController,
            listingId = listingId,
            listingPriceUpdateKey = backStackEntry.arguments?.getString("listingPriceUpdateKey")
        )
    }
}
