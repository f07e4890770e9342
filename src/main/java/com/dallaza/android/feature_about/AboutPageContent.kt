/*
 * Shows the feedback screen with the activity's tracking sinks; back goes up the graph, or
 * finishes the activity when navigateUp cannot go up.
 */
package com.dallaza.android.feature_about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.about.Feedback as FeedbackScreen

@Composable
fun AboutPageContent(activity: AboutActivity, navController: NavController) {
    val onBackAction = remember(activity, navController) {
        { if (!navController.navigateUp()) activity.finish() }
    }
    FeedbackScreen(
        onBack = onBackAction,
        trackingSinks = activity.orwell
    )
}
