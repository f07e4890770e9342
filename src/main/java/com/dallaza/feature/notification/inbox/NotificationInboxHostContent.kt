package com.dallaza.feature.notification.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import ui.notification.NotificationNavGraph as CloseHandler

/**
 * Composable content for the [NotificationInboxActivity], serving as the main navigation host.
 *
 * @param activity The hosting [NotificationInboxActivity].
 */
@Composable
fun NotificationInboxHostContent(activity: NotificationInboxActivity) {
    // 1. Create the NavController, the central component for the navigation system.
    val navController = rememberNavController()
    // Throws if no owner is provided. Under ComponentActivity.setContent, the activity is the
    // owner.
    val localViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)

    // 2. Configure the navigation host with all navigation routes,
    // passing along the current ViewModelStoreOwner.
    val navHostSetup =
        remember(activity, navController, localViewModelStoreOwner) {
            // CloseHandler serves as the graph builder. It is remembered so the same builder is
            // kept while activity, navController and owner are unchanged.
            CloseHandler(
                activity,
                navController,
                localViewModelStoreOwner,
            )
        }

    // The start route must match a route registered by that builder.
    NavHost(
        navController = navController,
        startDestination = "notification",
        builder = navHostSetup,
    )
}
