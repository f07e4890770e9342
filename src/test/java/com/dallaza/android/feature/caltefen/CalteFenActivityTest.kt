/*
 * Robolectric tests that open a category-and-city web link through AppRootActivity and check the
 * CalteFenActivity it starts. openTheLinksPage sets up the content providers, lets the root route
 * the link, skips any OnboardingActivity start and builds the page from the intent the root
 * started. The tests then poll: idle the main looper, sleep, and read the page's texts, which
 * texts and click collect by walking the view tree down to each Compose root and its unmerged
 * semantics nodes. Each test tears the page down in finally, so a failed assertion still closes
 * it.
 */
package com.dallaza.android.feature.caltefen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A category-and-city link's landing page, with its texts and trending events from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CalteFenActivityTest {
    @Test
    fun aLandingPageLinkShowsItsPageAndTheCitysEventsOfItsCategory() {
        // Started before the page is built, because the page begins loading as soon as setup runs.
        server.StandInServer.start()
        val page = openTheLinksPage()
        try {
            var shown = emptySet<String>()
            // At most 100 rounds, each 100 ms of looper time plus 50 ms of real sleep, so roughly
            // 5 s of wall time before fail.
            repeat(100) {
                // Advances the paused main looper's clock by 100 ms and runs whatever became due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = texts(page.get().window.decorView)
                // Both texts are required, so a page whose title loaded before its event list
                // keeps polling.
                if ("Concerts in Rotterdam" in shown && "Maas Jazz Night" in shown) {
                    // The city's comedy event is of another category.
                    assertFalse(shown.toString(), "Maas Comedy Club" in shown)
                    // This return leaves the test function, not just the repeat lambda, so fail
                    // below is skipped while finally still runs.
                    return
                }
                // Sleeping gives work on other threads real time to finish, which idling the main
                // looper alone does not.
                Thread.sleep(50)
            }
            fail("the landing page is not shown: $shown")
        } finally {
            page.pause().stop().destroy()
            // Runs the main-thread tasks that destroy queued before the next test starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun tryAgainAfterTheLandingPageFailedToLoadLoadsIt() {
        val standIn = server.StandInServer.start()
        // Without its category the stand-in can't list the page's trending events, so the page's first load fails.
        val record = standIn.store.all("CalteFenPage").single()
        // The removed value is kept so the same record can be restored before the retry; editing
        // the stored map changes what the server answers.
        val category = record.remove("category")
        val page = openTheLinksPage()
        try {
            // Read from resources so the label matches whatever string the page renders.
            val tryAgain = page.get().getString(app.jalvavel.R.string.button_try_again)
            // The button appears only once the first load has failed.
            waitFor(page.get()) { tryAgain in it }
            // Restored before the click, so the retry's request finds the category again.
            record["category"] = category
            // click returns false when no node shows this label or none of its ancestors is
            // clickable.
            assertTrue(click(page.get().window.decorView, tryAgain))
            waitFor(page.get()) { "Concerts in Rotterdam" in it }
        } finally {
            page.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** Opens the category-and-city link from the app's root, as a tapped link does, and the landing page it starts. */
    private fun openTheLinksPage(): ActivityController<CalteFenActivity> {
        // Robolectric does not start the manifest's content providers, so the Firebase and
        // Facebook ones are set up before any activity needs them.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The path carries the category and the city that the page later shows as "Concerts in
        // Rotterdam".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.market.example/concerts-tickets/l/rotterdam"))
        val root = Robolectric.buildActivity(AppRootActivity::class.java, link).setup().get()
        // Lets the root handle the link so its startActivity call is recorded on the shadow.
        ShadowLooper.idleMainLooper()
        // Each nextStartedActivity call pops one recorded intent; the sequence ends at null. If
        // Onboarding was started before CalteFen, the first element is skipped and the second
        // returned; first throws when nothing else was started.
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(CalteFenActivity::class.java.name, started.component?.className)
        // Building from the root's own intent passes on whatever extras it derived from the link.
        return Robolectric.buildActivity(CalteFenActivity::class.java, started).setup()
    }

    /** Idles the page until its texts are as [shown] wants them, or fails. */
    private fun waitFor(page: CalteFenActivity, shown: (Set<String>) -> Boolean) {
        // Same budget as the first test's loop: 100 rounds of 100 ms idling plus 50 ms sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shown(texts(page.window.decorView))) return
            Thread.sleep(50)
        }
        // The message lists what was shown, to tell a stuck load from an unexpected text.
        fail("not shown: ${texts(page.window.decorView)}")
    }

    /** Clicks the button that shows [label]; false if there is none. */
    private fun click(view: View, label: String): Boolean = when (view) {
        is ViewRootForTest -> {
            // Depth-first flattening, each node before its children.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            // The unmerged tree keeps the label on its own text node, so the search then climbs
            // parents to the nearest node with OnClick; a null at any step, or the action's own
            // result, becomes the Boolean answer.
            all(view.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
                ?.let { text -> generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
        is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
        else -> false
    }

    /**
     * measureAndLayoutForTest is experimental API.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(view: View): Set<String> = when (view) {
        is ViewRootForTest -> {
            // Laid out first so content composed since the last frame shows up in the semantics
            // tree.
            view.measureAndLayoutForTest()
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            // A node can hold several Text entries; the set drops duplicates across nodes.
            all(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toSet()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.toSet()
        else -> emptySet()
    }
}
