package com.dallaza.android.feature.edit_listing

import editlisting.ShowSellingPriceSheet
import android.net.Uri
import app.support.EventState
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
class ResaleBottomSheetComposable(
    private val activity: ListingManagementActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The current selling price sheet: a saved price asks the overview below to reload before
        // the sheet closes, the floor pricing link opens its Intercom article and other links open
        // in the ticket viewer route.
        ShowSellingPriceSheet(
            activity.ixviTorBottomSheetFactory,
            { navController.popBackStack() },
            {
                navController.previousBackStackEntry?.savedStateHandle?.set("listing_overview_reload_signal", 1)
                navController.popBackStack()
            },
            { activity.intercomManager.showArticle(EventState.EventStateCanceled.FloorPricing) },
            { url -> navController.navigate("ticketViewer/" + Uri.encode(url)) }
        )
    }
}
