package app.tickets.internal

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.AppRootScreen
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.tickets.NewTicketsActivity

// The active event screen's actions that TicketsScreenRoute binds to NewTicketsActivity and its
// navigation (kind 0 of each: the other kinds belong to screens that are not built).

/** Opens a ticket's link (its transfer page) in the browser. */
class ArticleOpenAction(private val activity: NewTicketsActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** Shares a ticket's link through the system share sheet. */
class ShareLinkOrOnboarding(private val activity: NewTicketsActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(send, null))
    }
}

/** Opens the app's onboarding. */
class IntercomOrOnboardingAction(private val activity: NewTicketsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, OnboardingActivity::class.java))
    }
}

/** Opens the event page of the tickets' event. */
class EventOpenOrDismiss(private val activity: NewTicketsActivity, private val kind: Int) : (ID) -> Unit {
    override fun invoke(eventId: ID) {
        activity.startActivity(EventIntentFactory(activity, ContextHolder(activity)).buildEventIntent(eventId, themed = false))
    }
}

/** Opens the app root on its Account tab (help and support). */
class HelpPairOrListUpdate(private val activity: NewTicketsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.appRootIntentFactory.createIntent(AppRootScreen.Account))
    }
}

/** Opens the app root on its Discover tab. */
class ConversationsOrHomeAction(private val activity: NewTicketsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.appRootIntentFactory.createIntent(AppRootScreen.Discover))
    }
}

/** Opens the app root on its Tickets tab (the user's friends and follow requests live there). */
class FollowRequestsViewModel(private val activity: NewTicketsActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.appRootIntentFactory.createIntent(AppRootScreen.Tickets))
    }
}

/** Opens the app root on its Sell tab. */
class CollectionEntityViewModel(private val activity: NewTicketsActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.appRootIntentFactory.createIntent(AppRootScreen.Sell))
    }
}

/** Goes to the tickets list ("main") of this activity, while the current page is resumed. */
class TicketRouteOrBioUpdate(private val callback: GuardedCallback, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.navController.navigate("main")
    }
}
