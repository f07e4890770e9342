/*
 * Shows the copy-email screen for a navigation destination: the address comes from the back stack
 * entry's arguments, copying is handed to the activity and back pops the stack.
 */
package com.dallaza.android.feature.edit_listing

import editlisting.ShowCopyEmailScreen as CopyEmailScreen
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
class EditListingEmailComposable(
    private val activity: ListingManagementActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing arguments bundle or key gives an empty string, which is then both shown and
        // copied.
        val emailAddress = backStackEntry.arguments?.getString("emailAddress").orEmpty()
        CopyEmailScreen(
            email = emailAddress,
            onCopyEmail = { activity.copyEmailAddress(emailAddress) },
            onBack = { navController.popBackStack() }
        )
    }
}
