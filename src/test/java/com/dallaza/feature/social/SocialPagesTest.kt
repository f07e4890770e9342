package com.dallaza.feature.social

import android.app.Activity
import com.dallaza.dallaza.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.conversations.ui.list.ConversationsFragment
import com.dallaza.android.feature.newevent.NewEventActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import app.auth.AccessToken
import app.profile.viewer.ProfilePageForViewerViewModel
import app.profile.viewer.ProfilePageForViewerViewModel.ProfileState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import app.graphql.SocialPrivacyLevel.EVERYONE
import app.graphql.SocialPrivacyLevel.FOLLOWERS
import app.graphql.SocialPrivacyLevel.NOBODY
import privacysettings.PrivacySettingsViewModel
import followrequests.FollowRequestsViewModel
import social.invite.FollowSocialProfileButtonViewModel
import social.invite.FollowSocialProfileButtonViewModel.FollowState
import org.junit.After
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.feature.actions.SocialIntentFactory
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import elratix.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The part's pages, each opened with the intent the program builds for it. */
@RunWith(RobolectricTestRunner::class)
class SocialPagesTest {

    @Test
    fun theConversationsLinkOpensTheConversationListWithTheViewersCases() {
        val server = StandInServer.start()
        val activity = open(ConversationsActivity::class.java) { _, graph ->
            server.store.add("Token", mapOf("kind" to "access", "tokenString" to "social-test", "user" to "@Viewer:user-1"))
            graph.tokenStoreProvider.get().accessToken = AccessToken("social-test", Int.MAX_VALUE, null)
            linkIntent("dallaza://conversations")
        }
        val host = activity.supportFragmentManager.findFragmentById(com.dallaza.android.feature.conversations.R.id.nav_host_conversations) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment
        assertTrue(list.toString(), list is ConversationsFragment)
        val texts = texts(activity)
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.conversations_screen_title) in texts)
        // The active tab's rows, as its view model pages them from the stand-in (under Robolectric the tab pager lays out no page).
        val rows = rows(ViewModelProvider(list!!)[ConversationViewModel::class.java].activeConversations)
        assertEquals(listOf(Triple("cv-1", "Lee Porter", "Harbour Lights Festival")), rows.map { Triple(it.id.raw, it.name, it.eventName) })
    }

    @Test
    fun theSenderSheetShowsTheSenderOfASharedLink() {
        StandInServer.start()
        val activity = open(SocialSenderBottomSheetActivity::class.java) { context, _ ->
            Intent(context, SocialSenderBottomSheetActivity::class.java).putExtra("sender", "lee-porter")
        }
        repeat(100) { if (activity.viewModel.state.value.sender == null) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals("Lee Porter", activity.viewModel.state.value.sender?.name)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theSenderSheetOpens() {
        StandInServer.start()
        val activity = open(SocialSenderBottomSheetActivity::class.java) { context, _ ->
            Intent(context, SocialSenderBottomSheetActivity::class.java).putExtra("sender", "alex")
        }
        // The stand-in knows no such sender, so there is no one to follow and the sheet closes.
        repeat(50) { if (!activity.isFinishing) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNewEventPageFindsAVenueAndCreatesTheEventThatGoesBackToTheSellFlow() {
        val server = StandInServer.start()
        // The sell flow's event selection starts it so (SelectEventFragment's add-event row); the URL step is off (no flag
        // service), so the form opens.
        val activity = open(NewEventActivity::class.java) { context, _ -> Intent(context, NewEventActivity::class.java).putExtra("source", "sell") }
        fun text(id: Int) = activity.getString(id)
        // A name alone is not enough: Create asks for the venue.
        Screen.type(text(R.string.new_event_screen_kt_label), "Harbour Jazz Night")
        Screen.tap(text(R.string.new_event_button_create))
        Screen.text(text(R.string.new_event_screen_kt_error))
        // The venue field opens the venue search, where a typed name finds the stand-in's venue; picking it fills the field.
        Screen.press(text(R.string.new_event_screen_kt_label_4))
        Screen.type(text(R.string.categorize_search_venue_hint), "harbour")
        Screen.tap("Harbour Hall") { it.shownText()?.startsWith("Harbour Hall") == true }
        Screen.node("the picked venue") { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Harbour Hall" }
        Screen.tap(text(R.string.new_event_button_create))
        // The stand-in stored it at the venue; the page hands its id back to the sell flow and closes.
        waitFor { activity.isFinishing }
        val created = shadowOf(activity).resultIntent.getParcelableExtra<com.dallaza.android.core.model.id.ID>("arg_new_event_id")!!
        assertEquals(listOf("Harbour Jazz Night", "@Location:loc-1"), server.store.get("Event", created.raw)!!.let { listOf(it["name"], it["location"]) })
    }

    @Test
    fun theViewersProfilePageShowsTheirSocialProfile() {
        val activity = openViewersProfile(StandInServer.start())
        // The page's route profile/viewer, over the view model the activity's factory gives it.
        val profile = ViewModelProvider(activity)[ProfilePageForViewerViewModel::class.java]
        waitFor { profile.state.value is ProfileState.Content }
        val content = profile.state.value as ProfileState.Content
        assertEquals("sam-jansen", content.socialViewer.username)
        assertEquals(listOf(1, 1, 1, 1), content.socialViewer.profile.run { listOf(followersTotalCount, followingTotalCount, artistsTotalCount, attendingEventsTotalCount) })
        assertEquals(1, content.incomingFollowRequestsCount)
        assertEquals(listOf("noa-vries"), content.suggestions.map { it.username })
    }

    @Test
    fun backOnTheViewersLoadedProfileLeavesThePage() {
        // Paused frames, as the loading screen's spinner would keep an unpaused main looper busy.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = openViewersProfile(StandInServer.start())
        // The profile has loaded after the loading screen: Back leaves the page and does not go back to loading.
        Screen.text("@sam-jansen")
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aProfilesEventsPageOpensOnTheirEventsAndItsTabShowsTheOnesTheyAreInterestedIn() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val server = StandInServer.start()
        server.store.get("SocialProfile", "so-sp-2")!!["username"] = "lee.porter"
        server.store.get("SocialProfile", "so-sp-2")!!["events"] =
            listOf(mapOf("event" to "@Event:ev-1", "rsvpStatus" to "ATTENDING"), mapOf("event" to "@Event:ev-2", "rsvpStatus" to "INTERESTED"))
        val activity = openViewersProfile(server) { linkIntent("https://www.market.example/@lee.porter") }
        Screen.tap(activity.getString(R.string.events))
        Screen.text("Harbour Lights Festival")
        Screen.tap(activity.getString(R.string.interested_in_events, 1))
        Screen.text("Nova Lines Live")
    }

    @Test
    fun aSuggestionsFollowButtonFollowsAndUnfollowsThatProfile() {
        val activity = openViewersProfile(StandInServer.start())
        val profile = ViewModelProvider(activity)[ProfilePageForViewerViewModel::class.java]
        fun shown() = profile.state.value as? ProfileState.Content
        waitFor { shown() != null }
        // The suggestion tile's button, as the tile starts it for its profile.
        val button = ViewModelProvider(activity)["noa-vries", FollowSocialProfileButtonViewModel::class.java]
        button.start("noa-vries", isFollowedByViewer = false, followRequestSentByViewer = false)
        button.onButtonClick()
        waitFor { button.uiState.value is FollowState.Following }
        profile.load()
        waitFor { shown()?.socialViewer?.profile?.followingTotalCount == 2 }
        assertEquals(emptyList<String>(), shown()!!.suggestions.map { it.username })
        button.onButtonClick()
        waitFor { button.uiState.value is FollowState.NotFollowing }
        profile.load()
        waitFor { shown()?.socialViewer?.profile?.followingTotalCount == 1 }
        assertEquals(listOf("noa-vries"), shown()!!.suggestions.map { it.username })
    }

    @Test
    fun theFollowRequestsPageAcceptsOneRequestAndDeniesAnother() {
        val server = StandInServer.start()
        // Besides the seed's request of noa-vries, lee-porter asks to follow the viewer too.
        val viewersProfile = server.store.get("SocialProfile", "so-sp-1")!!
        viewersProfile["incomingFollowRequests"] = viewersProfile["incomingFollowRequests"] as List<*> +
            mapOf("profile" to "@SocialProfile:so-sp-2", "createdAt" to "2026-12-01T10:00:00Z")
        val activity = openViewersProfile(server)
        // The page of the route profile/manage/follow_requests, as its screen loads it.
        val page = ViewModelProvider(activity)[FollowRequestsViewModel::class.java]
        page.reload()
        fun rows() = (page.state.value as? FollowRequestsViewModel.RequestsState.RequestList)?.items.orEmpty()
        waitFor { rows().size == 2 }
        page.accept(rows().single { it.request.socialProfile.userName == "noa-vries" }.request)
        waitFor { rows().any { it.actions == listOf(FollowRequestsViewModel.Action.FollowBackAction) } }
        page.reject(rows().single { it.request.socialProfile.userName == "lee-porter" }.request)
        waitFor { rows().size == 1 }
        val profile = ViewModelProvider(activity)[ProfilePageForViewerViewModel::class.java]
        profile.load()
        waitFor { (profile.state.value as? ProfileState.Content)?.incomingFollowRequestsCount == 0 }
        assertEquals(2, (profile.state.value as ProfileState.Content).socialViewer.profile.followersTotalCount)
    }

    @Test
    fun thePrivacySettingsPageSavesTheViewersChoices() {
        val activity = openViewersProfile(StandInServer.start())
        // The page of the route profile/manage/privacy_settings; its save button hands on the levels and switches.
        val page = ViewModelProvider(activity)[PrivacySettingsViewModel::class.java]
        waitFor { page.uiState.value is PrivacySettingsViewModel.LoadState.Profile }
        page.updatePrivacy(NOBODY, FOLLOWERS, EVERYONE, EVERYONE, EVERYONE, discoveryByPhoneNumber = true, autoAcceptFollowRequests = true)
        waitFor { (page.uiState.value as PrivacySettingsViewModel.LoadState.Profile).socialViewer.autoAcceptFollowRequestsFromFollowing }
        // Loaded again, the page shows what the server kept.
        page.load()
        waitFor { (page.uiState.value as? PrivacySettingsViewModel.LoadState.Profile)?.socialViewer?.profile?.privacyLastName?.level == NOBODY }
        val viewer = (page.uiState.value as PrivacySettingsViewModel.LoadState.Profile).socialViewer
        assertEquals(listOf(FOLLOWERS, true), listOf(viewer.profile.privacyBiography.level, viewer.allowDiscoveryByPhoneNumber))
    }

    /**
     * Another user's profile from its link, and its top bar's menu. While the menu is open, Compose's popup asks for a frame
     * every frame (it follows where its anchor is on the screen), and Robolectric's vsync moves the clock on by a millisecond
     * a frame; the legacy graphics' matrices grow with each frame, so the looper never caught up: the test draws natively and
     * paces frames at 16 ms.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aProfileLinkOpensAnotherUsersProfileWhoseMenuReportsAndBlocksThem() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val server = StandInServer.start()
        // A profile link names its user as @<username> (letters, digits, dots and underscores).
        server.store.get("SocialProfile", "so-sp-2")!!["username"] = "lee.porter"
        val activity = openViewersProfile(server) {
            linkIntent("https://www.market.example/@lee.porter").also { assertEquals(SocialActivity::class.java.name, it.component?.className) }
        }
        fun text(id: Int, vararg args: Any) = activity.getString(id, *args)
        // The page loads the profile through node by its SocialUsername id; its top bar shows the stand-in's user.
        Screen.text("Lee Porter")
        // The top bar's menu: its report entry opens the report sheet, whose button sends the typed reason.
        Screen.tap(text(R.string.more))
        Screen.tap(text(R.string.profile_report_title))
        Screen.type(text(R.string.profile_report_reason_field_label), "Sells fake tickets")
        Screen.scrollDown()
        Screen.tap(text(R.string.profile_report_title))
        waitFor { server.store.all("ContentReport").singleOrNull()?.get("reason") == "Sells fake tickets" }
        // Its block entry blocks the user; the menu then offers to unblock them.
        Screen.tap(text(R.string.more))
        Screen.tap(text(R.string.action_block_user, "Lee Porter"))
        waitFor { "@SocialProfile:so-sp-2" in (server.store.get("SocialProfile", "so-sp-1")!!["blocked"] as List<*>?).orEmpty() }
        Screen.tap(text(R.string.more))
        Screen.text(text(R.string.action_unblock_user))
    }

    /** The viewer's social profile page (or the one [intentFor] names), signed in as the seed's user. */
    private fun openViewersProfile(server: StandInServer, intentFor: (Context) -> Intent = { SocialIntentFactory(it).viewerProfileIntent() }): SocialActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("LOGGED_IN", true).commit()
        return open(SocialActivity::class.java) { context, graph ->
            // The seed's user signs in: the stand-in knows the token that the app's token store holds.
            server.store.add("Token", mapOf("kind" to "access", "tokenString" to "social-test", "user" to "@Viewer:user-1"))
            graph.tokenStoreProvider.get().accessToken = AccessToken("social-test", Int.MAX_VALUE, null)
            intentFor(context)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertTrue(done())
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The pages are closed, so their running progress indicators don't hold the looper in later tests. */
    @After
    fun closeThePages() {
        opened.forEach { it.pause().stop().destroy() }
        // A frame still due runs now, or Compose's frame clock waits for it in the next test (its pages then never recompose).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun <A : Activity> open(type: Class<A>, intentFor: (Context, AppComponent) -> Intent): A {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(type, intentFor(context, graph)).also { opened += it }.setup().get()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return activity
    }

    /** The intent that the link router builds for [link], as the root activity starts it. */
    private fun linkIntent(link: String): Intent {
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).also { opened += it }.setup().get()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
    }

    /** The first page of rows that a pager's flow gives. */
    private fun <T : Any> rows(flow: Flow<PagingData<T>>): List<T> {
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val job = CoroutineScope(Dispatchers.Main).launch { presenter.collectFrom(flow.first()) }
        repeat(100) { if (presenter.size == 0) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        job.cancel()
        return presenter.snapshot().items
    }

    /** The texts of every window's compose content (the sender sheet adds its panel as a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun texts(activity: Activity): List<String> {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>
        return views.flatMap { roots(it) }.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
