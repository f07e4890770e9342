/*
 * Lays out the main area as a row: an optional navigation rail, then the nav host filling the
 * remaining width with the account, home and tickets destinations. When it first enters
 * composition, it also runs the onboarding eligibility check and may start OnboardingActivity.
 */
package com.dallaza.android.approot

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.approot.AppRootComposables as ApprootComposable
import app.onboarding.PromptEligibilityCallable
import com.dallaza.android.feature.onboarding.OnboardingActivity
import androidx.compose.runtime.LaunchedEffect as ActionHandler

@Composable
fun AppRootContent(
    appRootActivity: AppRootActivity,
    showContent: Boolean,
    navController: NavHostController,
    startRoute: String,
    innerPadding: PaddingValues
) {
    // Side navigation on wide layouts, next to the NavHost
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // AppRootScaffold passes the wide-layout flag into showContent here, so the rail appears
        // only on wide layouts.
        if (showContent) {
            ApprootComposable.AppRootNavigationRail(navController, appRootActivity.viewModel)
        }
        // weight(1f) gives the nav host all width the rail leaves. Each destination lambda reaches
        // its screen through the activity.
        ApprootComposable.AppRootNavHost(
            Modifier.weight(1f),
            navController,
            innerPadding,
            startRoute,
            { AccountComposable(appRootActivity) },
            { HomeComposable(appRootActivity) },
            { TicketsComposable(appRootActivity, innerPadding) }
        )
    }

    // Keyed on null, it runs once per entry into composition, not on recomposition. The == true
    // test treats a null result as not eligible.
    ActionHandler(null) {
        // The app onboarding opens once, for a user who is not logged in and has not finished it.
        if (PromptEligibilityCallable(appRootActivity.onboardingDependencies).call() == true) {
            appRootActivity.startActivity(Intent(appRootActivity, OnboardingActivity::class.java))
        }
    }
}
