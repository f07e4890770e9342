package com.dallaza.android.feature.edit_listing

import app.editlisting.removefromsale.RemoveFromSaleConfirmationScreen
import snackbar.showErrorSnackbar
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
class ListingSectionComposable(
    private val activity: ListingManagementActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // A removal asks the overview below to reload before this dialog closes. Errors go to
        // the activity's snackbar.
        RemoveFromSaleConfirmationScreen(
            onRemoved = { navController.previousBackStackEntry?.savedStateHandle?.set("listing_overview_reload_signal", 1); navController.popBackStack() },
            onDismiss = { navController.popBackStack() },
            onError = activity::showErrorSnackbar
        )
    }
}
