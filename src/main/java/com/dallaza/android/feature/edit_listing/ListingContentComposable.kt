/*
 * Shows the delete-listing confirmation as a navigation destination. A successful delete finishes
 * the whole activity, dismissing pops back one destination, and errors go to the activity's
 * snackbar.
 */
package com.dallaza.android.feature.edit_listing

import editlisting.DeleteListingConfirmationDialog
import snackbar.showErrorSnackbar
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
class ListingContentComposable(
    private val activity: ListingManagementActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        DeleteListingConfirmationDialog(
            onDeleted = { activity.finish() },
            onDismiss = { navController.popBackStack() },
            onError = activity::showErrorSnackbar
        )
    }
}
