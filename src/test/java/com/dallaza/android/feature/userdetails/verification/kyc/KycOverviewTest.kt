package com.dallaza.android.feature.userdetails.verification.kyc

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification.StripeIdentityVerifyFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class KycOverviewTest {
    @Test
    fun theKycActivityOpensOnItsOverviewWithTheViewersChecksToDo() {
        // The seed user's checks need action; their payment account is with Stripe (seed-account.json).
        val (activity, rows) = openOverview("harbor", "sam@example.com")
        // The identity document and the additional document need action (the basic fields too: their row, drawn by Compose, is BasicKycFieldsTest's).
        assertTrue(rows.toString(), rows.keys.toList() == listOf(activity.getString(R.string.kyc_document_title), activity.getString(R.string.WarningAddThisNow)))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), rows.values.map { it.visibility })

        // The document row's button opens the identity check of the user's platform: Stripe's.
        rows.getValue(activity.getString(R.string.kyc_document_title)).performClick()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is StripeIdentityVerifyFragment)
    }

    @Test
    fun aVerifiedSellersCompletedChecksShowNoButton() {
        // user-3's checks are all completed (seed-sell.json).
        val (activity, rows) = openOverview("meadow", "kim@example.com")
        assertEquals(listOf(R.string.global_letsstartwithdetails, R.string.kyc_document_title, R.string.WarningAddThisNow).map(activity::getString), rows.keys.toList())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), rows.values.map { it.visibility })
    }

    /** Signs in through the app's own login, opens the KYC activity and waits for its overview's section rows: each row's button by its text. */
    private fun openOverview(code: String, email: String): Pair<KycActivity, Map<String, View>> {
        StandInServer.start()
        // A device starts the manifest's providers with the app (see AppStartTest).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute(code, email) }

        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment
        assertTrue(overview is KycOverviewFragment)
        val list = overview!!.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.section_title)?.let { it.text.toString() to row.findViewById<View>(R.id.upload_document_button)!! }
        }.toMap()
        val end = System.currentTimeMillis() + 60_000
        while (rows().size < 2 && System.currentTimeMillis() < end) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return activity to rows()
    }
}
