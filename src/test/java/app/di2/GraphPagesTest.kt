/*
 * End-to-end Robolectric tests of pages whose dependencies come from the app's Hilt graph. Each
 * test signs in or not, then opens activities the way the app does, often through the root
 * activity with a link. Compose content is driven through semantics nodes against a StandInServer
 * whose store the tests edit. until polls by moving the main looper and rechecking for up to 30
 * seconds, and text and tap find nodes by their text across all windows. Every opened activity is
 * recorded so end can tear it down.
 */
package app.di2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import analytics.RudderstackManagerImpl
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.feature.actions.SocialIntentFactory
import app.login.LoginWithCode
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.dallaza.R
import com.dallaza.android.appversion.AppVersionNotSupportedAnymoreActivity
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.EventActivity
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
import com.dallaza.android.feature.spotify.ui.SpotifyActivity
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity
import com.facebook.internal.FacebookInitProvider
import com.rudderstack.sdk.kotlin.core.Analytics
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The pages whose view model or injection the app graph makes, each opened the way the program opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class GraphPagesTest {
    /**
     * Started again in start for each test; pages read their data from its store.
     */
    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity opened, destroyed in end.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        // The pages' spinners animate without end: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        server = StandInServer.start()
        // Both init providers are set up before any page opens.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun end() {
        // Compose's main dispatcher outlives the test: let it run what it has scheduled before Robolectric clears the looper.
        ShadowChoreographer.setPaused(false)
        // Runs pause, stop and destroy in lifecycle order for each opened page.
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePastEventsListOfTheTicketsTabShowsTheViewersPastEvent() {
        // Sign-in comes first because the past events come from the signed-in viewer.
        signIn()
        open(AppRootActivity::class.java, null)
        tap(app.getString(R.string.tickets))
        tap(app.getString(R.string.past_events_screen_title))
        text("Winter Harbour Lights")
    }

    @Test
    fun theEventPagesSellRowOpensTheSellFlowForASellerWithoutADraft() {
        signIn()
        // Clearing every Draft record leaves the seller with no draft.
        server.store.all("Draft").clear()
        // The intent comes from the app's own factory, as the program builds it for an event.
        val event = open(EventActivity::class.java, EventIntentFactory(app, ContextHolder(app)).buildEventIntent(ID("ev-1"), themed = false))
        tap(app.getString(R.string.event_page_sellnow_button_label))
        // nextStartedActivity is null until the page starts something, so until polls it.
        val started = until("the sell flow") { shadowOf(event).nextStartedActivity }
        // The sell flow, or its onboarding first for a seller who has not agreed to sell yet.
        assertTrue(started.component?.className, started.component?.className in listOf(DorsaVelActivity::class.java.name, SellOnboardingActivity::class.java.name))
    }

    @Test
    fun theOrganiserShopLinkShowsTheShopsEventWhoseProductOpensTheOrganiserCheckout() {
        // linked routes the URL through the root and returns the first started page that is not
        // onboarding.
        val intent = linked("https://www.market.example/organizer-tickets/products/5f0c6a9e-3b1d-4c2a-9e8f-7a6b5c4d3e2f")
        assertEquals(TeltaRiaActivity::class.java.name, intent.component?.className)
        val shop = open(TeltaRiaActivity::class.java, intent)
        text("Harbour Lights Festival")
        // The shop is tracked as viewed, with its ticket provider's id taken out of the stand-in's global id.
        val tracker = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).attributionTrackerProvider.get()
        // The private analytics field is read by reflection, which ties the test to that field's
        // name.
        val analytics = RudderstackManagerImpl::class.java.getDeclaredField("analytics").apply { isAccessible = true }.get(tracker) as Analytics
        // The events are copied into an array first, then searched for the shop event by its name.
        val viewed = until("the shop's tracking") { analytics.events.toTypedArray().firstOrNull { it.name == "Organizer Shop Viewed" } }
        assertEquals("co-tp-1", viewed.properties["ticketProviderId"]?.jsonPrimitive?.content)
        // A product's row opens the app's own organiser checkout (the remote flag NativeTeltaRiaCheckout is on in the
        // experiment stand-in's file; off, the organiser's web shop opens).
        tap("Weekend ticket")
        val checkout = until("the organiser checkout") { shadowOf(shop).nextStartedActivity }
        assertEquals(OrganiserCheckoutActivity::class.java.name, checkout.component?.className)
    }

    @Test
    fun theEmailLinkOpensTheVerificationPageWhichSendsTheViewerTheEmail() {
        signIn()
        val intent = linked("dallaza://account/email")
        assertEquals(EmailVerificationActivity::class.java.name, intent.component?.className)
        open(EmailVerificationActivity::class.java, intent)
        // The page shows the signed-in viewer's email.
        text("sam@example.com")
        tap(app.getString(R.string.verify_screens_text_2))
        // The tap must store an EmailVerification record for that email, and until waits for it to
        // appear.
        until("the verification in the store") { server.store.all("EmailVerification").firstOrNull { it["email"] == "sam@example.com" } }
        // The confirmation message is formatted with the same email.
        text(app.getString(R.string.verify_screens_message, "sam@example.com"))
    }

    @Test
    fun anAppVersionThatTheServerNoLongerTakesOpensTheAppVersionPage() {
        // The server's minimum build is above the app's: it answers each request with HTTP 410.
        server.store.get("AppVersion", "android")!!["minimumBuildNumber"] = 99_999
        open(AppRootActivity::class.java, null)
        // Several activities may start, so started intents are drained until the app version page
        // appears.
        val intent = until("the app version page") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AppVersionNotSupportedAnymoreActivity::class.java.name }
        }
        open(AppVersionNotSupportedAnymoreActivity::class.java, intent)
        text(app.getString(R.string.appversion_not_supported_anymore_title))
    }

    @Test
    fun theSpotifyLinkOpensTheConnectSheetWhichStartsTheSpotifyLogin() {
        val intent = linked("dallaza://account/spotify")
        assertEquals(SpotifyActivity::class.java.name, intent.component?.className)
        val activity = open(SpotifyActivity::class.java, intent)
        // (The root's onboarding, started for a signed-out user, comes first.)
        until("the Spotify login") {
            // Only activities started for a result are checked for the Spotify login.
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == com.spotify.sdk.android.auth.LoginActivity::class.java.name }
        }
    }

    /** A sweep find: the social profile's creation page, which the feed's share actions open for a user without a profile. */
    @Test
    fun aFeedShareOpensTheCreateProfilePage() {
        signIn()
        val root = open(AppRootActivity::class.java, null)
        // The share is called through the factory directly instead of tapping the feed.
        SocialIntentFactory(root).shareEventFeed(root)
        val intent = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className == com.dallaza.feature.social.SocialActivity::class.java.name }
        open(com.dallaza.feature.social.SocialActivity::class.java, intent)
        text(app.getString(R.string.create_profile_title))
        // A creation that fails with no message of its own (the stand-in answers createSocialProfile with an error) says it failed.
        fun tagged(tag: String) = until(tag) { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        // Searches depth-first, from the node itself, for the first node that accepts SetText.
        fun editable(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::editable)
        editable(tagged("UsernameFormField"))!!.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("sam.harbour"))
        // Polls until the button loses Disabled, which happens once the typed username is
        // accepted.
        val button = until("the enabled create button") { tagged("CreateProfileButton").takeIf { SemanticsProperties.Disabled !in it.config } }
        button.config[SemanticsActions.OnClick].action!!()
        text(app.getString(R.string.common_error_something_went_wrong))
    }

    private fun signIn() {
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The login is built from the graph's own providers, so the session lands in the user
        // manager the pages use.
        val login = LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get())
        // runBlocking waits for the login; any result other than Success fails the test.
        assertTrue(runBlocking { login.execute("harbor", "sam@example.com") } is LoginWithCode.LoginResult.Success)
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The page that the root opens for a link (past the onboarding, which it opens for a signed-out user). */
    private fun linked(link: String): Intent {
        val root = open(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Idling lets the root handle the link and start its pages before they are read.
        ShadowLooper.idleMainLooper()
        // first() throws if onboarding was the only page started.
        return generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
    }

    /**
     * A null value means not yet. Each round moves the looper 100 ms and sleeps 20 ms of real time
     * so work on other threads can progress.
     */
    private fun <T> until(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            value()?.let { return it }
        }
        // On timeout the failure lists every text on screen, to show what was shown instead.
        throw AssertionError("no $what; shown: ${nodes().flatMap(::texts)}")
    }

    private fun text(text: String): SemanticsNode = until(text) { nodes().firstOrNull { text in texts(it) } }

    private fun tap(text: String) {
        // If no ancestor has OnClick the walk ends at null, and the !! below fails.
        var node: SemanticsNode? = text(text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // Without this check, tapping a disabled control would pass silently.
        assertFalse("'$text' is drawn disabled", SemanticsProperties.Disabled in node!!.config)
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** Every semantics node of every window's compose content (pages, dialogs and sheets), laid out first. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        // Reads WindowManagerGlobal's hidden view list by reflection to reach dialog and sheet
        // windows as well as the activity's own window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Each root is measured and laid out before reading, so the nodes reflect pending changes.
        return views.flatMap { roots(it as View) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Editable text is added to the plain text pieces, so a text field's contents can be found as
     * well.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
