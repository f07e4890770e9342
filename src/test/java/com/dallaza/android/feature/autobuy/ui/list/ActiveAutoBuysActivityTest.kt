/*
 * Signs a seed user in through StandInServer and opens ActiveAutoBuysActivity directly. It then
 * polls the page's Compose texts until an expected auto-buy title shows, and checks which
 * auto-buys are listed and which are not. `texts` walks the view tree to every Compose root and
 * collects the text of each semantics node. The controller is kept in `opened`, so that
 * `closePage` can close the page and run whatever work is still due.
 */
package com.dallaza.android.feature.autobuy.ui.list

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.AppComponent
import app.login.LoginWithCode
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ActiveAutoBuysActivityTest {
    /**
     * Null until the test builds the page; the safe calls in `closePage` skip teardown when the
     * page was never opened.
     */
    private var opened: ActivityController<ActiveAutoBuysActivity>? = null

    @After
    fun closePage() {
        opened?.pause()?.stop()?.destroy()
        // Runs the main looper for a second, so work the closing page scheduled runs before the
        // next test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theSignedInViewersActiveAutoBuysAreListed() {
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }

        // What the auto-buy row starts (AutoBuyClickAction).
        opened = Robolectric.buildActivity(ActiveAutoBuysActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ActiveAutoBuysActivity::class.java)).setup()
        // The decor view is the root from which `texts` searches for Compose roots.
        val page = opened!!.get().window.decorView
        // Up to 100 rounds, each sleeping 30 ms and running the looper for 100 ms; once the title
        // shows, the remaining rounds do nothing. A timeout fails nothing here, so the assertions
        // below report the texts actually shown.
        repeat(100) { if ("Spree Night Sessions" !in texts(page)) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }

        // The seed user's active and partly fulfilled auto-buys are listed; the cancelled one (Harbour Lights Festival) is not.
        assertTrue(texts(page).toString(), "Spree Night Sessions" in texts(page) && "Riverside Comedy Gala" in texts(page))
        assertFalse(texts(page).toString(), "Harbour Lights Festival" in texts(page))
    }

    /** The texts of every Compose root under [view]. */
    private fun texts(view: View?): List<String> {
        // Reads the unmerged tree, so each child node's text shows up as its own entry.
        fun collect(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::collect)
        // A Compose root yields its texts, and any other ViewGroup is searched child by child; a
        // plain view yields an empty list.
        return (view as? ViewRootForTest)?.let { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
    }
}
