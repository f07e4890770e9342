package com.dallaza.android.feature.edit_listing

import Fl.ShowSellingPriceSheet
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
        // These callbacks are positional, so their order must match the sheet's parameters: KYC
        // start, event selection, listing action, then callback with an action.
        activity.ixviTorBottomSheetFactory.ShowSellingPriceSheet(
            { navController.onResaleStartKycActivity() },
            { navController.openResaleEventSelection() },
            { activity.handleListingAction() },
            { action -> activity.handleListingCallBackAction(action) }
        )
    }
}
