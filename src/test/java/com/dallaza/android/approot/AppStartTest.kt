/*
 * Starts the whole app from AppRootActivity with native graphics, waits up to 20 seconds for the
 * Discover feed to show a seeded event title, and checks that the bottom bar has four tabs with
 * only Discover selected. The server is started before the activity so that the first load has
 * data. Each poll sleeps, advances the main looper, and draws the decor view into a bitmap to
 * force layout. It then walks the Compose semantics tree, collecting texts and selected states.
 * The screenshot and the log are written under target/start before the assertions, so a failing
 * run still leaves them.
 */
package com.dallaza.android.approot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.DallazaApplication
import com.dallaza.android.R
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun theAppStartsOnDiscover() {
        // The application Robolectric created must be the app's Application subclass.
        assertTrue(RuntimeEnvironment.getApplication() is DallazaApplication)
        // Started before the activity, so the feed's first request has a server to reach.
        StandInServer.start()
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(AppRootActivity::class.java).setup().get()

        // The bottom bar holds the four tabs, with Discover selected; the feed shows an event of the stand-in's seed data.
        val tabs = mutableMapOf<String, Boolean>()
        val texts = mutableSetOf<String>()
        // Records every text, and the Selected flag of nodes that carry both a text and that flag;
        // a later node with the same text overwrites an earlier one.
        fun collect(node: SemanticsNode) {
            val selected = node.config.getOrNull(SemanticsProperties.Selected)
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            if (selected != null && text != null) tabs[text] = selected
            text?.let(texts::add)
            node.children.forEach(::collect)
        }
        // The content's first child is the ComposeView; its own first child is the Compose root
        // that holds the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // A 20-second wall-clock deadline; the loop ends early once the title appears.
        val until = System.currentTimeMillis() + 20_000
        do {
            // Real sleeping lets work on other threads progress between looper steps.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            view.draw(Canvas(bitmap)) // drawing lays the compose views out, which updates their semantics
            collect((content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        } while (texts.none { "Harbour Lights Festival" in it } && System.currentTimeMillis() < until)
        File("target/start").mkdirs()
        File("target/start/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each log line reads tag, colon, message, with any throwable appended in parentheses.
        File("target/start/log.txt").writeText(ShadowLog.getLogs().joinToString("\n") { "${it.tag}: ${it.msg}" + (it.throwable?.let { t -> " ($t)" } ?: "") })
        assertTrue(texts.toString(), texts.any { "Harbour Lights Festival" in it })
        val bottomBar = listOf(R.string.discover, R.string.tickets, R.string.sell, R.string.account).map(activity::getString)
        // The expected list is true for Discover and false for the other three; a tab with no
        // entry gives null, which fails the comparison.
        assertEquals(tabs.toString(), bottomBar.map { it == bottomBar[0] }, bottomBar.map { tabs[it] })
    }
}
