package com.dallaza.android.feature.sell

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.AccessToken
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import server.StandInServer
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.Executors
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity
import com.dallaza.android.feature.edit_listing.work.EditListingReminderWorker
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
import com.dallaza.android.feature.sell.sale.past.events.PastEventsForSaleActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/** The selling pages the manifest names open as the program opens them; the listing reminder runs in WorkManager. */
@RunWith(RobolectricTestRunner::class)
class SellPagesTest {
    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun theActiveAutoBuysPageOpens() {
        // What the auto-buy row starts (AutoBuyClickAction).
        val intent = Intent(RuntimeEnvironment.getApplication(), ActiveAutoBuysActivity::class.java)
        assertOpens(Robolectric.buildActivity(ActiveAutoBuysActivity::class.java, intent).setup().get())
    }

    @Test
    fun thePastEventsForSalePageShowsTheEventsOfTheSellersPastListings() {
        // The signed-in seed user listed a ticket of an event that has ended (Winter Harbour Lights) on the stand-in.
        val server = StandInServer.start()
        server.store.add("Listing", mapOf("eventType" to "@EventType:et-6", "numberOfTickets" to 1, "price" to mapOf("amount" to 3000, "currency" to "EUR"),
            "status" to "SOLD", "seller" to "@Viewer:user-1"))
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "past-events-test", "user" to "@Viewer:user-1"))
        val app = RuntimeEnvironment.getApplication()
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
            .blockingAwait()
        // What the Sell tab's past-events row starts (TicketsForSalePastEventsAction).
        val intent = Intent(app, PastEventsForSaleActivity::class.java)
        val activity = Robolectric.buildActivity(PastEventsForSaleActivity::class.java, intent).setup().get()
        repeat(100) { if ("Winter Harbour Lights" !in texts(activity.window.decorView)) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertOpens(activity)
        assertTrue(texts(activity.window.decorView).toString(), "Winter Harbour Lights" in texts(activity.window.decorView))
        server.stop()
    }

    /** The texts of every Compose root under [view]. */
    private fun texts(view: View?): List<String> {
        fun collect(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::collect)
        return (view as? ViewRootForTest)?.let { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
    }

    @Test
    fun theSellOnboardingOpens() {
        // What DorsaVelLauncher starts for a user who has not agreed to sell yet.
        val intent = SellOnboardingActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)
        assertOpens(Robolectric.buildActivity(SellOnboardingActivity::class.java, intent).setup().get())
    }

    @Test
    fun theListingReminderWorkerRemindsTheSellerOfAListingWhoseEventStartsWithinTwelveHours() {
        // The seed user (user-1) signed in, with the listing li-5 for sale; its event (Nova Lines Live) starts in two and a half hours.
        val server = StandInServer.start()
        server.store.get("Event", "ev-2")!!["startDate"] = OffsetDateTime.now().plusHours(2).plusMinutes(30).toString()
        val app = RuntimeEnvironment.getApplication()
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "reminder-test", "user" to "@Viewer:user-1"))
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null), true).blockingAwait()
        // The factory WorkManager takes from the application's configuration.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, EditListingReminderWorker::class.java.name, params)
        assertTrue(worker is EditListingReminderWorker)
        // The reminder flag is on in the experiment stand-in's file: the worker asks the stand-in for the seller's listings
        // and posts the reminder for the one whose event starts within its window.
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as EditListingReminderWorker).doWork() })
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(posted.toString(), listOf(app.getString(com.dallaza.dallaza.R.string.edit_listing_price_reminder_content_days, 2)),
            posted.map { it.extras.getString(Notification.EXTRA_TEXT) })
    }

    private fun assertOpens(activity: android.app.Activity) {
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(!activity.isFinishing && hasContent(activity.findViewById(android.R.id.content)))
    }

    private fun hasContent(view: View?): Boolean =
        view is ViewRootForTest || (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { hasContent(group.getChildAt(it)) } } ?: false
}
