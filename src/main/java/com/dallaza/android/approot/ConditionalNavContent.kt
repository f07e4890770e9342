/*
 * Shows the bottom bar only when showContent is true, which the activity sets on narrow layouts,
 * using the shared nav controller and view model.
 */
package com.dallaza.android.approot

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.approot.AppRootComposables as ApprootComposable

@Composable
fun ConditionalNavContent(
    showContent: Boolean,
    navController: NavHostController,
    appRootActivity: AppRootActivity
) {
    if (showContent) {
        ApprootComposable.AppRootBottomBar(navController, appRootActivity.viewModel)
    }
}
