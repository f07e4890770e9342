package com.dallaza.android.feature.userdetails.verification.kyc

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
        StandInServer.start()
        // A device starts the manifest's providers with the app (see AppStartTest).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The seed user signs in through the app's own login; the stand-in's KYC record says what they still have to do.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }

        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment
        assertTrue(overview is KycOverviewFragment)
        val rows = overview!!.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        fun texts() = (0 until rows.childCount).flatMap { i ->
            listOfNotNull(rows.getChildAt(i).findViewById<TextView>(R.id.tv_description)?.text?.toString())
        }
        repeat(100) {
            if (texts().size < 2) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        // The identity document and the additional document need action (the basic fields too: their row, drawn by Compose, is BasicKycFieldsTest's).
        assertTrue(texts().toString(), texts() == listOf(activity.getString(R.string.kyc_document_title), activity.getString(R.string.WarningAddThisNow)))
    }
}
