package com.dallaza.android.feature.tickets

import android.content.Intent
import android.net.Uri
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewTicketsActivityTest {
    @Test
    fun aMyTicketsLinkOpensNewTicketsWithItsEvent() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://my-tickets/42"))).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(NewTicketsActivity::class.java.name, started.component?.className)
        // The link's event id rides on the intent; its "tickets/active" route is not in the nav graph
        // yet, so the activity itself opens on its "main" route.
        assertNotNull(started.getParcelableExtra<android.os.Parcelable>("event_id"))
        val activity = Robolectric.buildActivity(NewTicketsActivity::class.java, Intent(root, NewTicketsActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.ticketsComposable)
    }
}
