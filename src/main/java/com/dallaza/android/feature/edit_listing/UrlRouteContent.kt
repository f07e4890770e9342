/*
 * Renders the help screen for a navigation destination and passes it the URL taken from the
 * back-stack entry's arguments. Its back callback pops this NavHost's stack, while its finish
 * callback closes the whole host activity.
 */
package com.dallaza.android.feature.edit_listing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import app.compose.action.HelpScreen

class UrlRouteContent(
    private val activity: ListingManagementActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        receiver: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // A missing url argument becomes an empty string rather than an exception.
        val url = navBackStackEntry.arguments?.getString("url") ?: ""
        val navigateBack: () -> Unit = { navController.popBackStack() }
        val navigateFinish: () -> Unit = { activity.finish() }
        HelpScreen.show(
            url,
            navigateBack,
            navigateFinish,
            Modifier
        )
    }
}
