/*
 * Starts AppRootActivity with a VIEW intent for a link and checks which activity it launches next.
 * openLink sets up the Firebase and Facebook init providers first, because Robolectric starts no
 * content providers. It then drains the main looper so that queued starts happen. Finally it reads
 * the started intents one by one, skipping the onboarding.
 */
package com.dallaza.android.approot

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppRootDeepLinkTest {
    private fun openLink(link: String): Intent {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Runs work the routing may have posted before the started intents are read; the sequence
        // ends at the first null, so first() throws if only the onboarding started.
        ShadowLooper.idleMainLooper()
        // A first start also opens the onboarding; the link's page is the other started activity.
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
    }

    @Test
    fun aWebLinkOpensItsPage() {
        // A web link's path picks the page: browse leads to BrowseEventsActivity, which is then
        // started with the routed intent to check that it opens from it.
        val started = openLink("https://www.market.example/browse")
        assertEquals(BrowseEventsActivity::class.java.name, started.component?.className)
        // The page the link names opens.
        Robolectric.buildActivity(BrowseEventsActivity::class.java, started).setup()
    }

    @Test
    fun anAppSchemeLinkRoutesOnItsHost() {
        // For the app scheme, the host, conversations, names the page.
        assertEquals(ConversationsActivity::class.java.name, openLink("dallaza://conversations").component?.className)
    }
}
