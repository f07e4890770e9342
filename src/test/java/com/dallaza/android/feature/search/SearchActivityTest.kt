/*
 * Checks the search page reached from the Discover tab by walking Compose semantics trees by hand.
 * root finds an activity's semantics root, texts flattens every Text and EditableText below a
 * node, and clickable picks the deepest node with an OnClick action whose texts contain a
 * substring. Actions are invoked directly through SemanticsActions. Answers from StandInServer
 * arrive off the main thread, so each expectation is polled over many rounds of a short sleep and
 * a main-looper idle. Controllers added to opened are torn down after each test.
 */
package com.dallaza.android.feature.search

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import server.StandInServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * Takes the first child of android.R.id.content as the ComposeView and its first child as the
     * Compose owner; content laid out any other way fails the cast here.
     */
    private fun root(activity: android.app.Activity): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    }

    /**
     * Parent before children: the node's own Text entries, then its EditableText, then each
     * child's list, so a field's typed value is included too.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            node.children.flatMap(::texts)

    /**
     * Children are tried first, so the deepest match wins. A parent is returned only when no child
     * matches, and because texts(it) covers descendants, a clickable row matches on any label
     * inside it. Matching is by substring, so "Harbour" also matches "Harbour Hall".
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { t -> text in t } }

    /**
     * Only the paging test adds to this list; the first test's activities are not torn down here.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    // A page left drawing holds Compose's frame clock for the class's next test: close the pages.
    @After
    fun closePages() {
        // Pause, stop and destroy in lifecycle order, then a one-second idle drains what the
        // teardown posts.
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun discoverSearchFieldOpensTheSearchPage() {
        // The server is started before the providers and the root, so the app's first requests can
        // reach it.
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val home = Robolectric.buildActivity(AppRootActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val hint = home.getString(com.dallaza.android.R.string.search_screen_search_hint)
        val field = clickable(root(home), hint)
        assertNotNull("the Discover tab's search field", field)
        // Invoking the OnClick action starts what a tap would; Robolectric records the start
        // instead of launching it.
        field!!.config[SemanticsActions.OnClick].action!!.invoke()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The texts dump is the failure message, so a miss shows what the page held.
        assertTrue(texts(root(search)).toString(), texts(root(search)).any { hint in it })

        // A query typed in the field lists the stand-in's events whose name holds it, and no others.
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::editable)
        // editable returns the first node, parent before children, that accepts SetText; setting
        // its text replaces the field's contents.
        editable(root(search))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("harbour"))
        // At most 100 rounds, each miss sleeping 30 ms and idling 100 ms of looper time. Once the
        // name shows, the remaining rounds do nothing; on a timeout the assertions below report
        // it.
        repeat(100) {
            if ("Harbour Lights Festival" !in texts(root(search))) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        val results = texts(root(search))
        // The lowercase query "harbour" is expected to find names with a capital "Harbour", while
        // "Nova Lines Live" holds no such text.
        assertTrue(results.toString(), "Harbour Lights Festival" in results && "Winter Harbour Lights" in results && "Harbour Hall" in results)
        assertFalse(results.toString(), "Nova Lines Live" in results)

        // The events chip narrows the results to the stand-in's events: the venue goes.
        clickable(root(search), search.getString(com.dallaza.android.R.string.search_filter_events))!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) {
            // This wait runs the other way round: it polls until the venue disappears.
            if ("Harbour Hall" in texts(root(search))) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        val events = texts(root(search))
        assertTrue(events.toString(), "Harbour Lights Festival" in events && "Harbour Hall" !in events)

        // A picked result is a recent search: an emptied field shows it under the recent title.
        clickable(root(search), "Harbour Lights Festival")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Emptying the field switches the page from results to its recent searches.
        editable(root(search))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        val recentTitle = search.getString(com.dallaza.android.R.string.search_recent_title)
        repeat(100) { if (recentTitle !in texts(root(search))) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        val recent = texts(root(search))
        // Only the picked result is recent; "Winter Harbour Lights" was shown but never picked, so
        // it must be absent.
        assertTrue(recent.toString(), recentTitle in recent && "Harbour Lights Festival" in recent && "Winter Harbour Lights" !in recent)

        // With no recent venue, the venues chip shows the stand-in's popular venues nearby.
        clickable(root(search), search.getString(com.dallaza.android.R.string.search_filter_venues))!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { if ("Maas Hall" !in texts(root(search))) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        val venues = texts(root(search))
        // No venue was picked, so the recent title is gone and both venues show.
        assertTrue(venues.toString(), "Harbour Hall" in venues && "Maas Hall" in venues && recentTitle !in venues)
    }

    @Test
    fun scrollingToTheEndOfTheResultsLoadsEachFurtherPage() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // also adds each controller to opened before setup, so closePages tears it down even when
        // a later step fails.
        val home = Robolectric.buildActivity(AppRootActivity::class.java).also { opened += it }.setup().get()
        ShadowLooper.idleMainLooper()
        clickable(root(home), home.getString(com.dallaza.android.R.string.search_screen_search_hint))!!.config[SemanticsActions.OnClick].action!!.invoke()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).also { opened += it }.setup().get()
        ShadowLooper.idleMainLooper()

        // 45 artists hold the query: three pages of 20, each asked for when the list is scrolled to its end.
        repeat(45) { server.store.add("Artist", mapOf("name" to "Zephyr Band %02d".format(it + 1))) }
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::editable)
        // Collects every node with a ScrollBy action, parent before children. All of them are
        // scrolled, since the result list is not picked out by name.
        fun lists(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null }) + node.children.flatMap(::lists)
        editable(root(search))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zephyr"))
        // Up to 300 rounds rather than 100, because each further page needs its own scroll and
        // load: 45 names at 20 a page need two loads past the first.
        repeat(300) {
            if ("Zephyr Band 45" !in texts(root(search))) {
                // Each list is scrolled 2000 px down toward its current end, where the next page
                // is asked for.
                lists(root(search)).forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2_000f) }
                Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
        }
        // Names run from 01 to 45 (it + 1, formatted %02d); seeing the last one is taken as every
        // page having loaded.
        assertTrue(texts(root(search)).toString(), "Zephyr Band 45" in texts(root(search)))
    }
}
