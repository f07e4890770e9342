package com.dallaza.android.feature.entitypage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.entitypage.EntityPageIntentFactory
import app.listing2.EntityType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import idtype.GlobalIdType
import java.util.concurrent.TimeUnit
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.theming.ThemingProxyActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EntityPagesActivityTest {
    // Every page of this class (one JVM) asks the server stand-in, before the app's graph is built.
    @Before
    fun startServer() {
        server.StandInServer.start()
    }

    private fun openLink(link: String): Intent {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        return pageOfLink(link)
    }

    /** The page that the root activity starts for [link]. */
    private fun pageOfLink(link: String): Intent {
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        return generateSequence { shadowOf(root).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
    }

    private fun assertEntityPageOpens(link: String) {
        val started = openLink(link)
        assertEquals(EntityPagesActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(EntityPagesActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        assertFalse(page.isFinishing)
        val content = page.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
    }

    @Test
    fun aCityLinkOpensTheCityEntityPage() = assertEntityPageOpens("https://www.market.example/city/amsterdam/123")

    @Test
    fun anArtistLinkOpensTheArtistEntityPage() = assertEntityPageOpens("https://www.market.example/artist/the-band-tickets-7Kq")

    @Test
    fun aFeedBlockLinkOpensItsEntityPage() = assertEntityPageOpens("https://www.market.example/discover/summer-festivals")

    /** Opens the entity page of [intent] and waits until it shows each of [texts], from the server stand-in's store. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun assertEntityPageShows(intent: (EntityPageIntentFactory) -> Intent, vararg texts: String) {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val controller = Robolectric.buildActivity(EntityPagesActivity::class.java, intent(EntityPageIntentFactory(RuntimeEnvironment.getApplication()))).setup()
        val page = controller.get()
        val root = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 30_000
        while (!shown.containsAll(texts.toList()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val owner = root.getChildAt(0) as ViewRootForTest
            owner.measureAndLayoutForTest()
            shown = texts(owner.semanticsOwner.unmergedRootSemanticsNode)
        }
        // Compose's main dispatcher outlives the test: let it run what it has scheduled before Robolectric
        // clears the main looper, or the next page's effects in this JVM never run.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(shown.toString(), shown.containsAll(texts.toList()))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun anArtistPageShowsTheArtistAndTheEventsItPlays() = assertEntityPageShows(
        // An artist named as an artist link names it (ArtistDeeplinkHandler: a global id).
        { it.createIntent(artistId = ID.fromLocalId(GlobalIdType.Artist, "art-3")) }, "DJ Meridian", "Spree Night Sessions",
    )

    @Test
    fun aCityPageShowsTheCityAndItsEvents() = assertEntityPageShows(
        // A city link names the city by its global id (CityDeepLinkHandler), as a location page.
        { it.createIntent(type = EntityType.LOCATION, id = ID.fromLocalId(GlobalIdType.City, "city-ber")) }, "Berlin", "Spree Night Sessions",
    )

    @Test
    fun aVenuePageShowsTheVenueAndItsEvents() = assertEntityPageShows(
        // A venue's tile on the city page opens it by its global id.
        { it.createIntent(type = EntityType.VENUE, venueId = ID.fromLocalId(GlobalIdType.Venue, "loc-3")) }, "Spree Arena", "Spree Night Sessions",
    )

    /** The enabled button that shows [label] on the page of [root], once shown (the follow button is disabled until the viewer's follow state is known). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun waitForButton(root: ComposeView, label: String): SemanticsNode = (1..300).firstNotNullOfOrNull {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        val owner = root.getChildAt(0) as ViewRootForTest
        owner.measureAndLayoutForTest()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        all(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
            ?.let { text -> generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            ?.takeIf { SemanticsProperties.Disabled !in it.config }
    } ?: throw AssertionError("'$label' is not shown")

    @Test
    fun anEventOnTheArtistPageOpensTheEventPage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EntityPageIntentFactory(RuntimeEnvironment.getApplication()).createIntent(artistId = ID.fromLocalId(GlobalIdType.Artist, "art-3"))
        val controller = Robolectric.buildActivity(EntityPagesActivity::class.java, intent).setup()
        val root = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The artist's event from the stand-in, tapped: the page takes the event's record id out of its global id and opens
        // the event page (EventIntentFactory's themed route, through the theming proxy) for that event.
        waitForButton(root, "Spree Night Sessions").config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(controller.get()).nextStartedActivity
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertEquals(ThemingProxyActivity::class.java.name, started?.component?.className)
        assertEquals("event", started.getStringExtra("operation"))
        assertEquals(ID.fromLocalId(GlobalIdType.Event, "ev-3"), started.getParcelableExtra<ID>("event_id"))
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theVenuePagesFollowButtonFollowsTheVenueForTheSignedInViewer() {
        // The seed user, signed in with a token of the stand-in.
        val signedIn = SellFlowFixture("user-1")
        val app = signedIn.context
        val intent = EntityPageIntentFactory(app).createIntent(type = EntityType.VENUE, venueId = ID.fromLocalId(GlobalIdType.Venue, "loc-3"))
        val controller = Robolectric.buildActivity(EntityPagesActivity::class.java, intent).setup()
        val root = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun waitFor(label: String) = waitForButton(root, label)
        waitFor(app.getString(com.dallaza.android.feature.entitypage.R.string.followtag_follow_venue_label)).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(app.getString(com.dallaza.android.feature.entitypage.R.string.followtag_following_venue_label))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // The viewer's followed venues (the Following page's list) hold it.
        assertTrue("@Location:loc-3" in signedIn.server.store.get("Viewer", "user-1")!!["favoriteLocations"] as List<*>)
    }

    @Test
    fun aFeedBlockPageShowsTheBlockAndItsEvents() = assertEntityPageShows(
        // A discover/<slug> link names the block by its slug (the seed's "popular" event block).
        { EntityPagesActivity.createIntent(RuntimeEnvironment.getApplication(), EntityPageExtras(feedBlockSlug = "popular")) },
        "Popular this week", "Harbour Lights Festival",
    )

    @Test
    fun aGenreLinkShowsTheGenreAndItsEvents() = assertEntityPageShows(
        // The seed's jazz genre (seed-discovery.json), which Maas Jazz Night carries.
        { pageOfLink("https://www.market.example/genre/jazz") }, "Jazz", "Maas Jazz Night",
    )

    @Test
    fun aCategoryLinkShowsTheCategoryAndItsEvents() = assertEntityPageShows(
        // The seed's concerts category, of which Maas Jazz Night is.
        { pageOfLink("https://www.market.example/category/concerts") }, "Concerts", "Maas Jazz Night",
    )

    @Test
    fun anEntityPageThatNamesNothingToShowCloses() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        // No type and no artist, feed block or organizer: the page has nothing to show.
        val page = Robolectric.buildActivity(EntityPagesActivity::class.java, EntityPagesActivity.createIntent(context, EntityPageExtras())).setup().get()
        assertTrue(page.isFinishing)
    }
}
