/*
 * Supplies the content of a destination that shows one user's profile. It reads userName from the
 * back stack entry and builds remembered checkout, artist, calendar-intent, profile-navigation and
 * close callbacks. It then passes these with the activity's orwell value to ProfileScreen.
 */
package com.dallaza.feature.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import checkout.CheckoutLambda
import navigation.NavigateLambda
import app.profile.nav.ProfileScreen
import social2.OpenArtistLambda
import social2.OpenProfileByNameLambda
import social2.SocialActivityCloseAction

/**
 * Destination content that shows the [ProfileScreen] of the user named in the back stack arguments.
 */
internal class SocialUserComposable(
    private val activity: SocialActivity,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ): Unit {
        // If the entry has no arguments or no userName, ProfileScreen receives an empty string.
        val userName = (entry.arguments?.getString("userName") ?: "")
        val tracking = activity.orwell
        val checkout = remember(activity) { CheckoutLambda(activity, 1) }
        val openArtist = remember(activity) { OpenArtistLambda(activity) }
        // Each call creates a new intent from calendarIntentFactory and starts it.
        val dispatcher = remember(activity) { { activity.startActivity(activity.calendarIntentFactory.createIntent()) } }
        val openProfile = remember(navController) { OpenProfileByNameLambda(navController) }
        val navigate = remember(navController) { NavigateLambda(navController, 3) }
        val closeAction = remember(navController, activity) { SocialActivityCloseAction(activity, navController) }
        // The two named arguments come first, so the positional callbacks after them must follow
        // ProfileScreen's declared parameter order.
        ProfileScreen(userName = userName, sessionState = tracking, checkout, openArtist, dispatcher, openProfile, navigate, closeAction)
    }

}
