/*
 * Builds the root screen inside a full-size Box: a Scaffold with conditional bottom bar, snackbar
 * host and main content, and the splash screen drawn above it. It creates the NavHostController
 * and SnackbarHostState that the bar, rail, nav host and snackbars share. The activity passes
 * opposite values in showContent and hasRoute, and they go to the bottom bar and the content
 * respectively.
 */
package com.dallaza.android.approot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.splash.SplashScreen as showSplashScreen

/**
 * AppRoot composable with bottom navigation
 */
@Composable
fun AppRootScaffold(
    showContent: Boolean,
    appRootActivity: AppRootActivity,
    hasRoute: Boolean,
    startRoute: String
) {
    // One remembered controller drives the bottom bar, the rail and the nav host, so all of them
    // follow the same back stack.
    val navController = rememberNavController()
    // Remembered so the snackbar queue survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Scaffold(
            bottomBar = {
                // Bottom navigation only on narrow layouts
                ConditionalNavContent(showContent, navController, appRootActivity)
            },
            snackbarHost = { SnackbarComposable(snackbarHostState) },
            content = { innerPadding ->
                AppRootContent(
                    appRootActivity,
                    hasRoute,
                    navController,
                    startRoute,
                    innerPadding
                )
            })
        // Called after the Scaffold inside the Box, so it is drawn on top of it.
        showSplashScreen()
    }
}
