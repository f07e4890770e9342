/*
 * Supplies a navigation destination's content by building the callbacks ProfileScreen needs and
 * passing them with the activity's orwell value. Some callbacks navigate through the nav
 * controller, while others start activities or the share chooser from the activity. Each callback
 * is remembered against what it captures, so recompositions reuse it.
 */
package com.dallaza.feature.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.profile4.ProfileScreen
import android.content.Intent
import checkout.CheckoutLambda
import social2.OpenProfileByNameLambda
import navigation.NavigateLambda
import social2.OpenArtistLambda
import social2.SocialActivityFinishAction

/**
 * Destination content that shows the [ProfileScreen] with its tile and feed callbacks.
 */
internal class SocialTabsComposable(
    private val activity: SocialActivity,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ): Unit {
        val tracking = activity.orwell
        // The number passed here is forwarded to NavigateLambda unchanged.
        val navAction = remember(navController) { NavigateLambda(navController, 3) }
        val blockHandler = remember(navController) { OpenProfileByNameLambda(navController) }
        // artistClick holds a CheckoutLambda, not an artist opener. The artist callback is
        // multiAction.
        val artistClick = remember(activity) { CheckoutLambda(activity, 1) }
        val multiAction = remember(activity) { OpenArtistLambda(activity) }
        // Every call asks calendarIntentFactory for a fresh intent and starts it from the
        // activity.
        val feedInvoker = remember(activity) { { activity.startActivity(activity.calendarIntentFactory.createIntent()) } }
        // Both share callbacks hand the given text (the handle or the profile URL) to the share sheet.
        val feedHub = remember(activity) { { text: String -> activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)) } }
        val tileActions = feedHub
        val finishAction = remember(navController, activity) { SocialActivityFinishAction(activity, navController) }
        // All arguments are positional, so their order alone decides which callback fills which
        // ProfileScreen parameter.
        ProfileScreen(tracking, navAction, blockHandler, artistClick, multiAction, feedInvoker, feedHub, tileActions, finishAction)
    }

}
