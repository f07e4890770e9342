package com.dallaza.android.feature.sell.sale

import android.content.Intent
import android.os.Looper
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The Sell tab of the app's root, for a signed-in seller: their active draft and their listings, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SellTabTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theSellTabShowsTheSellersActiveDraftAndTheEventsOfTheirListings() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The seed user (seed.json's user-1: the draft dr-1 of Nova Lines Live and the listing li-5 of it) signed in.
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "sell-tab-test", "user" to "@Viewer:user-1"))
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
            .blockingAwait()

        val intent = Intent(app, AppRootActivity::class.java).putExtra("route", AppRootScreen.Sell.route)
        val activity = Robolectric.buildActivity(AppRootActivity::class.java, intent).setup().get()
        fun ids() = (activity.supportFragmentManager.findFragmentById(com.dallaza.dallaza.R.id.sell_tab_fragment_container) as TicketsForSaleFragment?)
            ?.adapter?.currentList.orEmpty().map { it.id }
        val deadline = System.currentTimeMillis() + 30_000
        while (ids().none { it.startsWith("EVENT_") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The draft's card, then a row for the event of each upcoming listing of the seller (li-5 among them, by its global id).
        assertEquals(ids().toString(), listOf("ACTIVE_DRAFT", "THICK_DIVIDER"), ids().take(2))
        assertTrue(ids().toString(), "EVENT_ID(raw=${java.util.Base64.getEncoder().encodeToString("Listing:li-5".toByteArray())})" in ids())
    }
}
