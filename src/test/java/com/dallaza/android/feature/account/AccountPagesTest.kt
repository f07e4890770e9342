package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import account.following.DeepLinkResolver
import account.remove.screen.RemoveAccountUiState
import account.remove.screen.RemoveAccountViewModel
import account.remove.screen.reasonSelected
import app.auth.AccessToken
import app.di2.AppComponent
import app.ui.compose4.PayoutsViewModel
import com.dallaza.android.core.model.Currency
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import outcome.DetailsResult
import server.StandInServer
import androidx.compose.ui.text.input.TextFieldValue
import app.about.FeedbackViewModel
import com.dallaza.android.feature_about.AboutActivity
import app.userdetails.intents.PreferredCurrencyIntents
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.feature.contact.ui.ContactHelpActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity
import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity
import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity
import app.support.flagEmoji
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    private fun openLink(link: String): Intent {
        val activity = open(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        ShadowLooper.idleMainLooper()
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
    }

    @Test
    fun theAccountPagesOpenFromTheirCallers() {
        val app = RuntimeEnvironment.getApplication()
        val intents = listOf(
            openLink("dallaza://account/following") to UserFollowingActivity::class.java,
            openLink("dallaza://help/contact") to ContactHelpActivity::class.java,
            // The Account tab's Payouts row and the event page's currency row build these.
            Intent(app, PayoutsActivity::class.java) to PayoutsActivity::class.java,
            PreferredCurrencyIntents(app).createIntent() to PreferredCurrencyActivity::class.java,
        )
        for ((intent, page) in intents) {
            assertEquals(page.name, intent.component?.className)
            // The manifest names the page, so the system can start it.
            assertNotNull(page.name, app.packageManager.resolveActivity(intent, 0))
            val activity = open(page, intent).get()
            ShadowLooper.idleMainLooper()
            assertNotNull(page.name, activity.window.decorView.findViewById(android.R.id.content))
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    /** Signs [email]'s user in as the login page's code step does: a stand-in access token handed to the app's UserManager. */
    private fun signIn(server: StandInServer, email: String) {
        val user = server.store.all("Viewer").first { it["email"] == email }
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "acct-$email", "expiresAt" to Int.MAX_VALUE, "user" to server.store.refTo(user)))
        val userManager = graph.userManagerProvider.get()
        userManager.loginWithToken(AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null), false).subscribe()
        until("signed in") { userManager.loggedInState().value.takeIf { it && graph.tokenStoreProvider.get().accessToken?.token == token["tokenString"] } }
    }

    @Test
    fun thePreferredCurrencyPickedIsTheViewersOnTheServer() {
        val server = StandInServer.start()
        signIn(server, "sam@example.com")
        val manager = graph.preferredCurrencyManagerProvider.get()
        until("the currencies prices can be shown in") { manager.isSupportedCurrency(Currency("GBP", "£")).takeIf { it } }
        val page = open(PreferredCurrencyActivity::class.java, PreferredCurrencyIntents(app).createIntent()).get()
        // The page lists the stand-in's currencies; picking one saves it and closes the page.
        click(page.window.decorView, java.util.Currency.getInstance("GBP").displayName)
        until("the page closing") { page.isFinishing.takeIf { it } }
        until("the viewer's currency on the server") { server.store.get("Viewer", "user-1")!!["preferredCurrency"].takeIf { it == "GBP" } }
        // A later query of the viewer's details shows it.
        val details = runBlocking { graph.getLoggedInUserDetails().fetchRemoteUserDetails() } as DetailsResult.Success
        assertEquals("GBP", details.userDetails.preferredCurrency.code)
    }

    @Test
    fun theCountryPagesPickIsTheViewersCountryOnTheServer() {
        val server = StandInServer.start()
        signIn(server, "sam@example.com")
        // The user-details flow's country step opens it so; the page draws its list (it did not under Robolectric).
        val intent = Intent(app, CountryVerificationActivity::class.java).putExtra("trigger", CountryVerificationActivity.Trigger.VerificationFlow)
        val page = open(CountryVerificationActivity::class.java, intent).get()
        page.viewModel.searchCountry("Belgium")
        click(page.window.decorView, "${flagEmoji("BE")}  Belgium")
        until("the page closing") { page.isFinishing.takeIf { it } }
        assertEquals("BE", server.store.get("Viewer", "user-1")!!["locationCountryCode"])
        val details = runBlocking { graph.getLoggedInUserDetails().fetchRemoteUserDetails() } as DetailsResult.Success
        assertEquals("BE", details.userDetails.locationCountry)
    }

    @Test
    fun theFollowingPageListsTheFollowedAndFollowsARecommendedArtist() {
        val server = StandInServer.start()
        val following = openSignedIn(server, UserFollowingActivity::class.java)[DeepLinkResolver::class.java]
        val loaded = until("the followed artists and venues") { following.uiState.value.takeIf { it.state == DeepLinkResolver.UserFollowingState.LOADED } }
        // Each artist's upcoming events are counted from the store (Nova Lines plays ev-1 and ev-2).
        assertEquals(listOf("Nova Lines" to 2), loaded.artistItems.map { it.name to it.upcomingEvents })
        assertEquals(listOf("The Velvet Room"), loaded.venueItems.map { it.name })
        // The follow button of a recommended artist: the store changes and the page's reload shows the artist followed.
        following.toggleFollow(loaded.recommendedArtistItems.first { it.name == "The Paper Kites Revival" })
        val reloaded = until("the reload") {
            following.uiState.value.takeIf { it.state == DeepLinkResolver.UserFollowingState.LOADED && it.artistItems.size == 2 }
        }
        // Its ended event (ev-5) is not counted.
        assertTrue(reloaded.artistItems.any { it.name == "The Paper Kites Revival" && it.upcomingEvents == 1 })
        assertEquals(listOf("@Artist:art-2", "@Artist:art-1"), server.store.get("Viewer", "user-2")!!["favoriteArtists"])
        // Follows are the viewer's own: another user signed in follows neither artist, and both are recommended to them.
        signIn(server, "sam@example.com")
        val other = ViewModelProvider(open(UserFollowingActivity::class.java, Intent(app, UserFollowingActivity::class.java)).get())[DeepLinkResolver::class.java]
        val others = until("the other user's page") { other.uiState.value.takeIf { it.state == DeepLinkResolver.UserFollowingState.LOADED } }
        assertEquals(emptyList<String>(), others.artistItems.map { it.name })
        assertTrue(others.recommendedArtistItems.map { it.name }.containsAll(listOf("The Paper Kites Revival", "Nova Lines")))
    }

    @Test
    fun thePayoutsPageShowsTheSellersPayoutsAndPayoutMethod() {
        val payouts = openSignedIn(StandInServer.start(), PayoutsActivity::class.java)[PayoutsViewModel::class.java]
        val list = until("the payouts") { payouts.payoutsState.value as? PayoutsViewModel.PayoutsState.Payouts }
        assertEquals(listOf("Harbour Lights Festival"), list.payouts.map { it.eventName })
        val method = payouts.payoutMethodState.value as PayoutsViewModel.PayoutMethodState.Set
        assertTrue(method.bankDetails, "NL91 ABNA 0417 1643 00" in method.bankDetails)
    }

    @Test
    fun theAboutPagesFeedbackFormSendsTheMessage() {
        val server = StandInServer.start()
        // The About page (the Account tab's about row) and its feedback route's form.
        val feedback = openSignedIn(server, AboutActivity::class.java)[FeedbackViewModel::class.java]
        feedback.handleAction(FeedbackViewModel.Action.UpdateFeedback(TextFieldValue("The seat map is great")))
        feedback.handleAction(FeedbackViewModel.Action.SubmitFeedback)
        until("the feedback sent") { feedback.state.value as? FeedbackViewModel.ViewState.Sent }
        assertEquals("The seat map is great", server.store.all("UserFeedback").single()["message"])
    }

    @Test
    fun theFeedbackErrorPagesRetryResendsTheMessage() {
        val server = StandInServer.start()
        val feedback = openSignedIn(server, AboutActivity::class.java)[FeedbackViewModel::class.java]
        feedback.handleAction(FeedbackViewModel.Action.UpdateFeedback(TextFieldValue("The seat map is great")))
        // The server answers HTTP 410 to the first send, which fails; the error page's retry sends the text again.
        val version = server.store.get("AppVersion", "android")!!
        val minimum = version["minimumBuildNumber"]
        version["minimumBuildNumber"] = 99_999
        feedback.handleAction(FeedbackViewModel.Action.SubmitFeedback)
        until("the send failing") { feedback.state.value as? FeedbackViewModel.ViewState.FeedbackSubmissionError }
        version["minimumBuildNumber"] = minimum
        feedback.handleAction(FeedbackViewModel.Action.SubmitFeedback)
        until("the feedback sent") { feedback.state.value as? FeedbackViewModel.ViewState.Sent }
        assertEquals("The seat map is great", server.store.all("UserFeedback").single()["message"])
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun <A : Activity> open(page: Class<out A>, intent: Intent): ActivityController<out A> =
        Robolectric.buildActivity(page, intent).setup().also { opened += it }

    // A page left drawing (a spinner while a slow load runs) holds Compose's frame clock for the class's next test:
    // each page the test opened is closed, frames run again and the last one ends.
    @After
    fun closePages() {
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theRemoveAccountPageSendsTheRemovalOnce() {
        // The page's spinners animate without end: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val server = StandInServer.start()
        signIn(server, "lee@example.com")
        val intent = Intent(app, RemoveAccountActivity::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val page = open(RemoveAccountActivity::class.java, intent)
        val removal = ViewModelProvider(page.get())[RemoveAccountViewModel::class.java]
        // The server's check lets the viewer ask; with a reason picked (the reasons dialog) and the removal confirmed,
        // the stand-in keeps the request and the page closes.
        until("the removal check") { removal.uiState.value.takeIf { !it.isLoading } }
        assertEquals(null, removal.uiState.value.error)
        removal.reasonSelected(RemoveAccountUiState.Reason.GOOGLE)
        removal.remove()
        assertEquals("GOOGLE", until("the removal request") { server.store.all("UserRemovalRequest").firstOrNull() }["reason"])
        // The page closes once its snackbar (4 s of the wall clock) is gone.
        until("the page closing") { page.get().isFinishing.takeIf { it } }
        page.pause().stop().destroy()
        // Asked once, the server's check refuses a second time: the page shows its message.
        val again = open(RemoveAccountActivity::class.java, intent)
        val check = ViewModelProvider(again.get())[RemoveAccountViewModel::class.java]
        assertEquals("Account removal already requested", until("the second check") { check.uiState.value.error })
        again.pause().stop().destroy()
    }

    /** The page opened for the second seed user (lee@example.com), signed in; its view models. */
    private fun openSignedIn(server: StandInServer, page: Class<out androidx.activity.ComponentActivity>): ViewModelProvider {
        signIn(server, "lee@example.com")
        return ViewModelProvider(open(page, Intent(app, page)).get())
    }

    /** Waits for [find] up to a minute (the stand-in's answers take longer on a busy machine), running the main looper. */
    private fun <T> until(what: String, find: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); find()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("$what not reached")
    }

    /** Clicks the node of the page that shows [text], once it shows. */
    private fun click(view: View, text: String) {
        val node = until(text) { all(root(view)).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    private fun root(view: View): SemanticsNode = composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
