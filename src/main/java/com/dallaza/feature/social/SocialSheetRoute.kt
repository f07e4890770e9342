/*
 * Navigation destination that passes the activity's orwell field and three callbacks to
 * CreateProfileScreen, in the same slot order as SocialFeedRoute. The same OpenOtherProfileLambda
 * fills the third slot in both routes.
 */
package com.dallaza.feature.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.payment.ui.SheetDismissAction
import app.tickets.ui.ConsentCallback
import app.ui.profile.CreateProfileScreen
import social2.OpenOtherProfileLambda

@Composable
fun AnimatedContentScope.SocialSheetRoute(
    activity: SocialActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    val orwell = activity.orwell

    // Keyed on the activity only, because that is the only changing value it captures; the 1 is
    // passed through unchanged, as it is for SheetDismissAction.
    val onFeedClicked = remember(activity) {
        ConsentCallback(activity, 1)
    }

    val onBack = remember(navController) {
        OpenOtherProfileLambda(navController)
    }

    val onClose = remember(activity) {
        SheetDismissAction(activity, 1)
    }

    CreateProfileScreen(
        orwell,
        onFeedClicked,
        onBack,
        onClose,
    )
}
