package com.dallaza.feature.notification.inbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.notifications.ui.NotificationInboxScreen
import ui.notification.BackAction
import ui.notification.MessageNavigator

/**
 * Navigation destination showing the notification inbox.
 *
 * @param activity The activity hosting this screen.
 * @param navController The navigation controller for handling navigation actions.
 * @param backStackEntry The back stack entry of this destination.
 */
@Composable
fun AnimatedContentScope.NotificationInboxScreenRoute(
    activity: NotificationInboxActivity,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // 1. Define the back action.
    val backAction = remember(activity, navController) { BackAction(activity, navController) }

    // 2. Define the navigation to a message.
    val messageNavigator = remember(navController) { MessageNavigator(navController) }

    // 3. Show the inbox screen.
    NotificationInboxScreen(
        navigateBack = backAction,
        onMessageSelected = messageNavigator,
    )
}
