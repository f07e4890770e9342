package com.dallaza.android.feature.account

import android.content.Intent
import android.net.Uri
import app.userdetails.intents.PreferredCurrencyIntents
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.feature.contact.ui.ContactHelpActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    private fun openLink(link: String): Intent {
        val activity = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
    }

    @Test
    fun theAccountPagesOpenFromTheirCallers() {
        val app = RuntimeEnvironment.getApplication()
        val intents = listOf(
            openLink("dallaza://account/following") to UserFollowingActivity::class.java,
            openLink("dallaza://help/contact") to ContactHelpActivity::class.java,
            // The Account tab's Payouts row and the event page's currency row build these.
            Intent(app, PayoutsActivity::class.java) to PayoutsActivity::class.java,
            PreferredCurrencyIntents(app).createIntent() to PreferredCurrencyActivity::class.java,
        )
        for ((intent, page) in intents) {
            assertEquals(page.name, intent.component?.className)
            // The manifest names the page, so the system can start it.
            assertNotNull(page.name, app.packageManager.resolveActivity(intent, 0))
            val activity = Robolectric.buildActivity(page, intent).setup().get()
            ShadowLooper.idleMainLooper()
            assertNotNull(page.name, activity.window.decorView.findViewById(android.R.id.content))
        }
    }
}
