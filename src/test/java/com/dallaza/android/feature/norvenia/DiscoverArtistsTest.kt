/*
 * Two Robolectric tests of the artist discovery screen. The first opens the discover link through
 * AppRootActivity and skips any onboarding start. It then builds the NorveNiaActivity that was
 * started and polls its unmerged semantics tree with a local until helper. It checks the artists
 * and genre chips and that the view model lists every stored artist. Finally it taps the first
 * artist's follow button and waits for both the store and the UI to show the follow. The second
 * test builds NorveNiaViewModel by hand and renders SocialExportedScreen in a bare
 * ComponentActivity. It taps the action block's button and counts the callback. Both tests destroy
 * their activity and idle the looper in finally.
 */
package com.dallaza.android.feature.norvenia

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.artist.repository.ArtistRepositoryImpl
import app.artist.state.BlocksState
import app.artist.usecase.ArtistSearchUseCase
import app.browse.usecase.GetTags
import app.factory.CoroutineDispatchers
import app.feature.actions.SocialIntentFactory
import app.listing2.BlockLayout
import app.listing2.BlockLayoutVariant
import app.listing2.BlockUiStatus
import app.listing2.FeedBlock
import app.norvenia.NorveNiaViewModel
import app.norvenia.SocialExportedScreen
import app.ui.feed.FeedBlockRenderer
import artist.ArtistRepository
import com.dallaza.android.core.model.id.ID
import spotify.SpotifyConnectDismissStore

@RunWith(RobolectricTestRunner::class)
class DiscoverArtistsTest {

    /** The discover-artists link opens the page; it lists the stand-in's artists, and a Follow button follows one in the store. */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theDiscoverArtistsLinkOpensThePageWhereAnArtistIsFollowed() {
        // The second seed user (lee, who follows Nova Lines), signed in with a token of the stand-in.
        val server = SellFlowFixture("user-2").server
        // More artists than a feed block shows (artists(first: 10)): each is listed all the same.
        repeat(10) { server.store.add("Artist", mapOf("id" to "art-new-$it", "name" to "New artist $it", "avatarUrl" to "https://img.market.example/artists/new-$it.png",
            "followerCount" to 0)) }
        // The genre chips are the highlighted genres (tags(filter: {onlyHighlighted, type: GENRE})): not the seed's jazz
        // genre, which is not highlighted, nor a highlighted collection.
        for ((name, type) in listOf("Techno" to "GENRE", "Summer picks" to "COLLECTION")) server.store.add("Tag", mapOf("name" to name, "slug" to name, "displayName" to name,
            "subtitle" to name, "type" to type, "theme" to null, "isHighlighted" to true))
        // FirebaseInitProvider sets up the default Firebase app, so both providers are registered
        // before any activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://discover-artists"))).setup().get()
        ShadowLooper.idleMainLooper()
        // Pulls started intents in order until one is not onboarding. If the queue runs out first,
        // the sequence ends on null and first() throws.
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(NorveNiaActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(NorveNiaActivity::class.java, started).setup()
        // The content view's first child is assumed to be the ComposeView that setContent
        // attached.
        val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Each round advances the main looper by 100 ms and sleeps 20 ms of real time. It then
        // forces measure and layout so the semantics match the latest composition, and returns the
        // first non-null result.
        fun <T> until(what: String, value: (SemanticsNode) -> T?): T {
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
                val owner = view.getChildAt(0) as ViewRootForTest
                owner.measureAndLayoutForTest()
                // The unmerged tree keeps each Text on its own node instead of folding it into its
                // clickable parent, so exact text matches work.
                value(owner.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            }
            throw AssertionError("no $what")
        }
        try {
            val names = listOf("The Paper Kites Revival", "Nova Lines", "DJ Meridian")
            until("artists") { node -> names.takeIf { texts(node).containsAll(it) } }
            val chips = until("the genre chips") { node -> texts(node).takeIf { "Techno" in it } }
            // The check covers every text on the screen that was returned, not only the chips.
            // Neither the non-highlighted genre nor the highlighted collection may appear
            // anywhere.
            assertFalse(chips.toString(), "Jazz" in chips || "Summer picks" in chips)
            // ViewModelProvider returns the instance already kept in the activity's ViewModelStore
            // under the class's default key, if one exists.
            val model = ViewModelProvider(controller.get())[app.norvenia.NorveNiaViewModel::class.java]
            // Compares the distinct tile ids across all artist blocks with the number of stored
            // Artist records. With the 10 added artists plus the seeded ones, this passes only
            // when none are missing.
            until("every artist listed") {
                (model.state.value as? app.norvenia.NorveNiaUiState.NorveNia)?.blocks.orEmpty().filterIsInstance<app.listing2.FeedBlock.ArtistBlock>()
                    .flatMap { block -> block.artistTiles.map { tile -> tile.id } }.distinct().size.takeIf { it == server.store.all("Artist").size }
            }
            // The first artist's row: its Follow button (the seed's viewer follows only Nova Lines).
            assertEquals(listOf("@Artist:art-2"), server.store.get("Viewer", "user-2")!!["favoriteArtists"])
            // Takes the parent of the node whose whole subtree reads exactly the artist's name, so
            // the row holds both the name and its buttons.
            val row = until("the first artist's row") { node -> nodes(node).firstOrNull { texts(it) == listOf("The Paper Kites Revival") }?.parent }
            // drop(1) skips the row itself. The first clickable node after it in pre-order is
            // taken as the Follow button.
            nodes(row).drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            // The follow counts as done only once the viewer's stored favoriteArtists holds art-1
            // next to the art-2 it already had.
            until("the follow in the store") { (server.store.get("Viewer", "user-2")!!["favoriteArtists"] as List<*>).takeIf { "@Artist:art-1" in it } }
            // The page loads again: both followed artists' buttons now unfollow.
            until("two unfollow buttons") { node -> texts(node).count { it == "Following button unfollow" }.takeIf { it == 2 } }
        } finally {
            // Compose's main dispatcher outlives the test: let it run what it has scheduled before Robolectric clears the looper.
            controller.pause().stop().destroy()
            // Runs what destroy scheduled on the main looper before Robolectric resets it.
            ShadowLooper.idleMainLooper()
        }
    }

    /** A Connect Spotify block of the feed (the stand-in's artistLand sends artist blocks only) shows, and its button connects Spotify. */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theFeedsConnectSpotifyBlockShowsAndItsButtonConnectsSpotify() {
        // The fixture supplies the signed-in user, the graph and the context that the hand-built
        // view model and renderer need.
        val flow = SellFlowFixture("user-2")
        val api = flow.graph.apiProvider.get()
        val prefs = flow.graph.preferencesProvider.get()
        // The positional arguments give the block the button label "Connect now", which the tap
        // below searches for.
        val connect = FeedBlock.ActionBlock(ID("connect-spotify"), "Connect Spotify", "Connect Spotify", null, BlockLayout.BANNER, BlockUiStatus.ACTIVE,
            null, true, "Connect now", "https://www.market.example/spotify", BlockLayoutVariant.DEFAULT, null, false)
        // Delegation sends every repository call to ArtistRepositoryImpl, except unfollowArtist,
        // which returns a success holding only the action block.
        val artists = object : ArtistRepository by ArtistRepositoryImpl(api, SpotifyConnectDismissStore(prefs)) {
            override suspend fun unfollowArtist(id: ID?): BlocksState = BlocksState.Success(arrayListOf<FeedBlock>(connect))
        }
        // The view model is built here and passed to the screen, so the screen uses this instance
        // and its stubbed repository.
        val model = NorveNiaViewModel(CoroutineDispatchers(), ArtistSearchUseCase(artists), SpotifyConnectDismissStore(prefs), GetTags(api), flow.graph.trackingSinksProvider.get())
        // Counts calls of the screen's connect callback, which the tap below must raise to exactly
        // 1.
        var connects = 0
        // A bare ComponentActivity hosts the screen, so no app routing or onboarding runs.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            SocialExportedScreen(events = null, socialExportedUi = FeedBlockRenderer(SocialIntentFactory(flow.context)), feedController = null, onBack = {},
                onSearch = {}, onArtistTapped = {}, onFeedBannerActionClick = {}, onSpotifyConnectClick = { connects++ }, viewModel = model)
        }
        val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        try {
            val button = flow.waitFor {
                (view.getChildAt(0) as? ViewRootForTest)?.let { owner ->
                    owner.measureAndLayoutForTest()
                    nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { texts(it) == listOf("Connect now") }
                }
            }
            // Climbs from the label's node through its parents to the first one with an OnClick.
            // The sequence ends at the root, and first() throws if no node matches.
            generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            // The callback runs synchronously inside the action, so the count is checked right
            // after the tap.
            assertEquals(1, connects)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Pre-order flattening of the subtree: the node itself, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Collects the texts of the node and of all its descendants, so a row's texts include those of
     * its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
