package com.dallaza.android.feature.deeplink

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    /**
     * Returns the entry and the first page it starts, or null when none starts within the polling
     * window.
     */
    private fun open(link: String): Pair<DeepLinkActivity, Intent?> {
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        var started: Intent? = null
        // At most 100 rounds of 30 ms of real sleep and 100 ms of looper time; once an intent is
        // seen the remaining rounds do nothing.
        repeat(100) {
            if (started == null) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); started = shadowOf(activity).nextStartedActivity }
        }
        return activity to started
    }

    @Test
    fun anAppLinkGoesThroughTheRouterToItsPage() {
        val (activity, started) = open("dallaza://conversations")
        assertEquals(ConversationsActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sharedTextThatIsNoPdfClosesTheEntryWithoutRouting() {
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Plain shared text with no PDF: the entry is expected only to finish, not to start a
        // page.
        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi")
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, shared).setup().get()
        // Waits at most 10 rounds, and only while the entry is still open.
        repeat(10) { if (!activity.isFinishing) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aShortLinkOpensThePageTheServerResolvesItTo() {
        // No route matches the path: its token is resolved by the stand-in's alias, then routed.
        val (activity, started) = open("https://www.market.example/summer-deals")
        // The short link's resolved route ends on the browse events page, matched by class name.
        assertEquals(BrowseEventsActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
