package com.dallaza.feature.social

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.profile4.ProfileScreen
import home.compose.ArtistTileClickHandler
import home.compose.BlockActionHandler
import home.compose.TallaLorActions
import home.compose.FeedActionInvoker
import home.compose.FeedHubHandler
import app.ui.image.DrawableOrEventAction
import social2.MultiActionLambda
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
        // Each handler is remembered against the object it is built from, so recompositions reuse
        // the same instances and ProfileScreen gets stable arguments.
        val navAction = remember(navController) { DrawableOrEventAction(navController, 1) }
        val blockHandler = remember(navController) { BlockActionHandler(navController, 1) }
        val artistClick = remember(activity) { ArtistTileClickHandler(activity, 1) }
        val multiAction = remember(activity) { MultiActionLambda(activity, 0) }
        val feedInvoker = remember(activity) { FeedActionInvoker(activity, 1) }
        val feedHub = remember(activity) { FeedHubHandler(activity, 1) }
        val tileActions = remember(activity) { TallaLorActions(activity, 2) }
        // Needs both keys because it holds the activity and the controller.
        val finishAction = remember(navController, activity) { SocialActivityFinishAction(activity, navController) }
        // Arguments after tracking are positional, so their order must match ProfileScreen's
        // parameters.
        ProfileScreen(tracking, navAction, blockHandler, artistClick, multiAction, feedInvoker, feedHub, tileActions, finishAction)
    }

}
