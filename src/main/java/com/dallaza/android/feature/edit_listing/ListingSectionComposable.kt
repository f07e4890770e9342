package com.dallaza.android.feature.edit_listing

import Hl.RemoveFromSaleConfirmationScreen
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
        // Reaching event selection saves the edit-listing transaction as a draft first. KYC and
        // error handling are delegated to the nav controller and activity.
        RemoveFromSaleConfirmationScreen(
            navigateToEventSelection = { navController.saveEditListingTransactionToDraft() },
            startKycActivity = { navController.startKycActivity() },
            showErrorSnackbar = activity::showErrorSnackbar
        )
    }
}
