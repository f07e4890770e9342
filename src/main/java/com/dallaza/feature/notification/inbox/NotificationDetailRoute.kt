package com.dallaza.feature.notification.inbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.notification.detail.NotificationDetail
import app.notifications.ui.NotificationInboxViewModel
import ui.notification.CallToActionHandler
import ui.notification.DetailBackAction

/**
 * Navigation destination showing a single notification message.
 *
 * @param activity The activity hosting this screen.
 * @param navController The navigation controller for handling navigation actions.
 * @param viewModelStoreOwner The owner the view model is scoped to.
 * @param backStackEntry The back stack entry holding the `messageId` argument.
 */
@Composable
fun AnimatedContentScope.NotificationDetailRoute(
    activity: NotificationInboxActivity,
    navController: NavHostController,
    viewModelStoreOwner: ViewModelStoreOwner,
    backStackEntry: NavBackStackEntry,
) {
    // 1. Extract navigation arguments
    val messageId = backStackEntry.arguments?.getString("messageId")
        ?: throw IllegalArgumentException("messageId not provided in route")
    // 2. Define the back action.
    val onBack = remember(activity, navController) { DetailBackAction(activity, navController) }

    // Rebuilt only when the activity instance changes, since it does not use navController.
    val onCallToAction = remember(activity) { CallToActionHandler(activity) }

    // Scoped to the passed owner, not this back stack entry, so destinations using the same owner
    // get the same instance, and it outlives this destination.
    val viewModel = hiltViewModel<NotificationInboxViewModel>(viewModelStoreOwner)

    // messageId is never null here; a route without it throws during composition before anything
    // shows.
    NotificationDetail(
        messageId = messageId,
        onBack = onBack,
        onCallToAction = onCallToAction,
        viewModel = viewModel,
    )
}
