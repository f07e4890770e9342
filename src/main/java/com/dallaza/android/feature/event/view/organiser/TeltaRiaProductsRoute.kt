/*
 * Shows the grouped-products screen, using a group and an image handed over by the previous back
 * stack entry, with a back action and a checkout launcher.
 */
package com.dallaza.android.feature.event.view.organiser

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dallaza.android.core.model.event.TeltaRia
import app.event.organiser.OrganiserCheckoutLauncher
import app.organizer.showGroupedProductScreen

/**
 * This is the Grouped Products Route.
 */
class TeltaRiaProductsRoute(
    private val navController: NavHostController,
    private val activity: TeltaRiaActivity
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Both values come from the saved state of the entry below this one, so they are null when
        // there is no previous entry or those keys were never set.
        val groupName = navController.previousBackStackEntry?.savedStateHandle?.get<TeltaRia.GroupedProduct>("selectedGroup")
        val groupImage = navController.previousBackStackEntry?.savedStateHandle?.get<String?>("selectedGroupImage")

        // navigateUp returns a Boolean, and the trailing Unit makes the handler a () -> Unit
        // lambda. It is kept across recompositions while navController stays the same.
        val groupIdHandler = remember(navController) { { navController.navigateUp(); Unit } }
        val checkoutHandler = remember(activity) { OrganiserCheckoutLauncher(activity) }

        showGroupedProductScreen(
            groupName,
            groupImage,
            groupIdHandler,
            checkoutHandler
        )

    }
}
