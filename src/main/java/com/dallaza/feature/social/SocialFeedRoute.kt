/*
 * Navigation destination that passes the activity's orwell field and three callbacks to
 * CreateProfileScreen in a fixed slot order. Each callback is remembered on the objects it
 * captures, so a recomposition with the same activity and navController reuses the same instance.
 */
package com.dallaza.feature.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tickets.ui.DialogAction
import app.ui.profile.CreateProfileScreen
import social2.OpenOtherProfileLambda
import social2.ProfileViewerAction

@Composable
fun AnimatedContentScope.SocialFeedRoute(
    activity: SocialActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // Read again on every composition of this route.
    val orwell = activity.orwell

    val onLinkSelected = remember(activity, navController) {
        ProfileViewerAction(activity, navController)
    }

    val onProfileSwitch = remember(navController) {
        OpenOtherProfileLambda(navController)
    }

    val onTicketClicked = remember(activity, navController) {
        // The 2 is passed to DialogAction unchanged.
        DialogAction(2, activity, navController)
    }

    CreateProfileScreen(
        orwell,
        onLinkSelected,
        onProfileSwitch,
        onTicketClicked,
    )
}
