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

    /** Opens the link through the root activity, then the browse page it starts, and waits for [expected] to show. */
    private fun browse(link: String, expected: String): List<String> {
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        val intent = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(BrowseEventsActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(BrowseEventsActivity::class.java, intent).setup().get()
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
}
