/*
 * Builds the about screen's callbacks from the activity and the navigation controller, then passes
 * them to the About composable with the injected version number and tracking sinks. Each callback
 * is remembered, so the same lambda instance survives recomposition until one of its keys changes.
 * Four of them open a path localized through the activity's locale URL provider, using UrlOpener.
 */
package com.dallaza.android.feature_about

import android.content.Intent
import android.net.Uri
import app.checkout.UrlOpener
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.about.About

@Composable
fun AboutNavContent(activity: AboutActivity, navController: NavController) {
    val versionNumber = activity.versionNumber
    val orwell = activity.orwell

    // Goes up within the graph when it can; when navigateUp reports there is nothing to go up to,
    // the whole activity finishes.
    val onBackAction = remember(activity, navController) {
        { if (!navController.navigateUp()) activity.finish() }
    }
    // Opens the store listing for this app's own package name; if starting the view intent throws,
    // the error is caught and the tap does nothing.
    val onRateClickAction = remember(activity) {
        {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            try { activity.startActivity(Intent(Intent.ACTION_VIEW, uri)) } catch (e: Throwable) {}
        }
    }
    val onFeedbackClickAction = remember(activity, navController) {
        { navController.navigate("feedback") }
    }
    val onPrivacyClickAction = remember(activity) {
        { UrlOpener(activity)(activity.appConfig.localizedUrl("/content/privacy"), true) }
    }
    val onOpenSourceLinkClickAction = remember(activity) {
        { UrlOpener(activity)(activity.appConfig.localizedUrl("/how-does-it-work"), true) }
    }
    val onContentLinkClickAction = remember(activity) {
        { UrlOpener(activity)(activity.appConfig.localizedUrl("/content/about-us"), true) }
    }
    val onFooterLinkClickAction = remember(activity) {
        { UrlOpener(activity)("https://jobs.example", true) }
    }
    val onSocialLinkClickAction = remember(activity) {
        { UrlOpener(activity)(activity.appConfig.localizedUrl("/content/conditions"), true) }
    }

    About(
        versionNumber = versionNumber,
        trackingSinks = orwell,
        onClose = onBackAction,
        onDialogConfirm = onRateClickAction,
        onFeedback = onFeedbackClickAction,
        onLicenses = onOpenSourceLinkClickAction,
        onButtonItem = onContentLinkClickAction,
        onSupport = onSocialLinkClickAction,
        onPrivacy = onPrivacyClickAction
    )
}
