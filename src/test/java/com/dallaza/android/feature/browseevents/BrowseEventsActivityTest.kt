package com.dallaza.android.feature.browseevents

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BrowseEventsActivityTest {
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    private var controller: org.robolectric.android.controller.ActivityController<BrowseEventsActivity>? = null

    /**
     * Compose's main dispatcher outlives the test: the page is closed and what it has scheduled runs (frames still paused
     * where the test paused them) before Robolectric clears the looper, or a later page's effects never run.
     */
    @org.junit.After
    fun closePage() {
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    /** Opens the link through the root activity, then the browse page it starts, and waits for [expected] to show. */
    private fun browse(link: String, expected: String, prepare: (StandInServer) -> Unit = {}): List<String> {
        prepare(StandInServer.start())
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        val intent = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(BrowseEventsActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(BrowseEventsActivity::class.java, intent).setup().also { controller = it }.get()
        fun shown() = texts((((page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
            .getChildAt(0)) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        repeat(100) { if (expected !in shown()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        return shown()
    }

    // A category link lists the stand-in's active events of that category only.
    @Test
    fun aCategoryLinkListsThatCategorysEvents() {
        val shown = browse("https://www.market.example/browse?category=concerts", "Maas Jazz Night")
        assertTrue(shown.toString(), "Maas Jazz Night" in shown)
        assertFalse(shown.toString(), "Maas Comedy Club" in shown || "Nova Lines Live" in shown)
    }

    // The location (a city, whose place the page loads first) and the date range narrow the list together.
    @Test
    fun aCityAndDateRangeLinkListsOnlyThoseEvents() {
        val shown = browse("https://www.market.example/browse?location=7&period=custom&from=2027-03-01&to=2027-05-31", "Maas Jazz Night")
        assertTrue(shown.toString(), "Maas Jazz Night" in shown && "Rotterdam" in shown)
        // Same city, other months; same months, other cities.
        assertFalse(shown.toString(), "Maas Comedy Club" in shown || "Nova Lines Live" in shown || "Spree Night Sessions" in shown)
    }

    // A nearby link asks for the device's place (granted here, in Rotterdam) and lists the events within the radius.
    @Test
    fun aNearbyLinkListsTheEventsAroundTheDevice() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.92; longitude = 4.47; time = System.currentTimeMillis() })
        val shown = browse("https://www.market.example/browse?location=nearby", "Maas Jazz Night")
        assertTrue(shown.toString(), "Maas Jazz Night" in shown && "Maas Comedy Club" in shown)
        assertFalse(shown.toString(), "Harbour Lights Festival" in shown || "Nova Lines Live" in shown)
    }

    /**
     * The period chip opens its dropdown (a popup window), whose period narrows the list. The dropdown's enter animation asks
     * for frames until its time has passed, and Robolectric delivers each frame at once without moving its clock, so the
     * main looper would never go idle (the host's, not the app's: no app code posts there). Frames are paused, so each
     * comes when the clock moves on, and the looper is run for a while at a time.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun thePeriodChipsDropdownNarrowsTheListToThatPeriod() {
        // A concert tonight besides the seed's concert in March.
        val tonight = java.time.OffsetDateTime.now().withHour(23).withMinute(0).withSecond(0).withNano(0)
        val shown = browse("https://www.market.example/browse?category=concerts", "Tonight Jazz Session") { server ->
            server.store.add("Event", server.store.get("Event", "ev-maas-1")!! + mapOf("id" to "ev-tonight", "name" to "Tonight Jazz Session", "startDate" to tonight.toString()))
        }
        assertTrue(shown.toString(), "Maas Jazz Night" in shown && "Tonight Jazz Session" in shown)
        fun composeRoots(v: android.view.View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Every window's compose nodes (the page's and the dropdown's), laid out, once [text] shows on a clickable one.
        fun click(text: String) {
            val deadline = System.currentTimeMillis() + 30_000
            while (true) {
                val all = roots().flatMap { composeRoots(it) }.flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                val node = all.lastOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && text in texts(it) }
                if (node != null) return node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke().let { }
                assertTrue("no $text", System.currentTimeMillis() < deadline)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        click(context.getString(com.dallaza.dallaza.R.string.listing_filter_period_any))
        click(context.getString(com.dallaza.dallaza.R.string.generic_today))
        val deadline = System.currentTimeMillis() + 30_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            texts = roots().flatMap { composeRoots(it) }.flatMap { it.measureAndLayoutForTest(); texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            if ("Maas Jazz Night" !in texts && "Tonight Jazz Session" in texts) break
        }
        assertTrue(texts.toString(), "Maas Jazz Night" !in texts && "Tonight Jazz Session" in texts)
    }

    /** The app's windows' root views (the page's, and a dropdown's popup while it shows). */
    private fun roots(): List<android.view.View> = (Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)).let { g ->
            g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<android.view.View> }
}
