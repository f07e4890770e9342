package com.dallaza.android.feature_about

import quarenor.AboutCloseAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.about.FeedbackScreen

@Composable
fun AboutPageContent(activity: AboutActivity, navController: NavController) {
    // Rebuilt only when the activity or nav controller changes.
    val onBackAction = remember(activity, navController) {
        AboutCloseAction(activity, navController)
    }
    FeedbackScreen(
        onBackAction = onBackAction,
        orwellClient = activity.orwell
    )
}
