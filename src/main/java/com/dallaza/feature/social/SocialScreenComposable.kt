/*
 * Supplies the content of a navigation destination. On each composition it passes the activity's
 * orwell value, a profile-link opener and a close action to FindFriendsScreen.
 */
package com.dallaza.feature.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.contacts.FindFriendsScreen
import social2.OpenProfileLinkLambda
import social2.SocialActivityCloseAction

/**
 * Destination content that shows the [FindFriendsScreen].
 */
internal class SocialScreenComposable(
    private val activity: SocialActivity,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ): Unit {
        val tracking = activity.orwell
        // Remembered against the objects each lambda captures. Recompositions reuse the same
        // instances, and a new one is built only when navController or activity changes.
        val function = remember(navController) { OpenProfileLinkLambda(navController) }
        val openAppEnvironment = remember(navController, activity) { SocialActivityCloseAction(activity, navController) }
        FindFriendsScreen(tracking, function, openAppEnvironment)
    }

}
