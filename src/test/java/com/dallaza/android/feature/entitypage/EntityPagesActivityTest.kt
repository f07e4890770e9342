package com.dallaza.android.feature.entitypage

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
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

@RunWith(RobolectricTestRunner::class)
class EntityPagesActivityTest {
    private fun openLink(link: String): Intent {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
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
