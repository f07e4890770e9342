/*
 * Supplies the content for one navigation destination. It renders the listing edit screen with
 * back and up handlers bound to the NavController and with errors shown as snackbars on the host
 * activity. The injected date-picker callback is passed for two separate parameters.
 */
package com.dallaza.android.feature.edit_listing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import date.picker.PickerSpec
import editlisting.ListingEditScreen
import java.time.OffsetDateTime

class OverviewRouteContent(
    private val navController: NavHostController,
    private val activity: ListingManagementActivity,
    private val onDateSelected: (PickerSpec, (OffsetDateTime) -> Unit) -> Unit
) {
    @Composable
    operator fun invoke(
        receiver: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // popBackStack only removes the top entry of this NavHost, whereas navigateUp follows the
        // Up-navigation rules.
        val navigateBack: () -> Unit = { navController.popBackStack() }
        val navigateUp: () -> Unit = { navController.navigateUp() }
        val showError = ShowErrorSnackbarFunction(activity)
        ListingEditScreen(
            navigateBack,
            navigateUp,
            showError,
            onDateSelected,
            onDateSelected,
            null
        )
    }
}
