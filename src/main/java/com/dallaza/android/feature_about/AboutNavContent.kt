package com.dallaza.android.feature_about

import quarenor.AboutFinishAction
import quarenor.AboutLinkAction
import quarenor.ContentLinkAction
import quarenor.FeedbackAction
import quarenor.LinkClickAction
import quarenor.NavigationAction
import quarenor.PrivacyLinkAction
import quarenor.RateAppAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.about.About

@Composable
fun AboutNavContent(activity: AboutActivity, navController: NavController) {
    val versionNumber = activity.versionNumber
    val orwell = activity.orwell

    // Keyed on both arguments, so recomposition reuses this action and only a new activity or nav
    // controller rebuilds it.
    val onBackAction = remember(activity, navController) {
        AboutFinishAction(activity, navController)
    }
    // Actions that never touch the nav controller are keyed on the activity alone.
    val onRateClickAction = remember(activity) {
        RateAppAction(activity)
    }
    val onFeedbackClickAction = remember(activity, navController) {
        FeedbackAction(activity, navController)
    }
    val onPrivacyClickAction = remember(activity) {
        PrivacyLinkAction(activity, 0)
    }
    val onOpenSourceLinkClickAction = remember(activity) {
        LinkClickAction(activity, 0)
    }
    val onContentLinkClickAction = remember(activity) {
        NavigationAction(activity, 0)
    }
    val onFooterLinkClickAction = remember(activity) {
        AboutLinkAction(activity, 0)
    }
    val onSocialLinkClickAction = remember(activity) {
        ContentLinkAction(activity)
    }

    // Every click handler comes from a remembered instance, so About sees stable lambdas across
    // recompositions.
    About(
        version = versionNumber,
        orwellClient = orwell,
        onBackAction = onBackAction,
        onRateClickAction = onRateClickAction,
        onFeedbackClickAction = onFeedbackClickAction,
        onOpenSourceLinkClickAction = onOpenSourceLinkClickAction,
        onContentLinkClickAction = onContentLinkClickAction,
        onSocialLinkClickAction = onSocialLinkClickAction,
        onFooterLinkClickAction = onFooterLinkClickAction,
        onPrivacyClickAction = onPrivacyClickAction
    )
}
