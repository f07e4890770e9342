package com.dallaza.android.feature.sell.sale

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.composeRoots
import com.dallaza.android.feature.sell.flow.nodes
import com.dallaza.android.feature.sell.flow.text
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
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
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** The Sell tab of the app's root, for a signed-in seller: their active draft and their listings, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SellTabTest {
    private val servers = mutableListOf<StandInServer>()

    @After
    fun stop() = servers.forEach { it.stop() }

    @Test
    fun theSellTabShowsTheSellersActiveDraftAndTheEventsOfTheirListings() {
        // The seed user (seed.json's user-1: the draft dr-1 of Nova Lines Live and the listing li-5 of it) signed in.
        val server = StandInServer.start().also { servers += it }
        val tab = openSellTab(server, "user-1")
        waitFor(tab) { ids(tab).any { it.startsWith("EVENT_") } }
        // The draft's card, then a row for the event of each upcoming listing of the seller (li-5 among them, by its global id).
        assertEquals(ids(tab).toString(), listOf("ACTIVE_DRAFT", "THICK_DIVIDER"), ids(tab).take(2))
        assertTrue(ids(tab).toString(), "EVENT_ID(raw=${gid("li-5")})" in ids(tab))
    }

    @Test
    fun theSellActionOfTheTabsToolbarOpensTheSellFlow() {
        // seed.json's user-2 has listings and no draft: the tab shows them with its sell action.
        val server = StandInServer.start().also { servers += it }
        val tab = openSellTab(server, "user-2")
        val action = waitFor(tab) { fragment(tab)?.view?.findViewById<View>(R.id.editMenuItem) }
        action.performClick()
        assertSellingStarted(tab)
    }

    @Test
    fun aPublishedListingShowsAsForSaleOnTheTabThenAsReservedThenAsSoldAndLeavesTheTabOnceDeleted() {
        // A ready seller (seed-sell.json's user-3) publishes the draft dr-2 (two tickets) from the sell overview.
        val flow = SellFlowFixture("user-3").also { servers += it.server }
        (flow.openOverview().viewModel.buttonStates.value as DorsaVelOverviewViewModel.ViewState.CreateListing).onClick()
        flow.waitFor { flow.page() as? ListingPublishedFragment }
        val listing = flow.server.store.ref(flow.server.store.get("Draft", "dr-2")!!["listing"])!!

        var tab = openSellTab(flow.server, "user-3")
        val row = "EVENT_ID(raw=${gid(listing["id"])})"
        val forSale = tab.get().getString(R.string.sold_tickets_of_tickets_formatted_string, 0, 2)
        waitFor(tab) { forSale in texts(tab) }

        // A buyer's unpaid cart holds one ticket: reserved, not sold, so none of the two reads as sold; holding both, the
        // listing reads as reserved.
        val item = mutableMapOf<String, Any?>("listing" to "@Listing:${listing["id"]}", "quantity" to 1)
        val cart = flow.server.store.add("Cart", mapOf("user" to "@Viewer:user-1", "items" to mutableListOf(item)))
        tab = reopen(tab)
        waitFor(tab) { forSale in texts(tab) }
        synchronized(flow.server.store) { item["quantity"] = 2 }
        tab = reopen(tab)
        waitFor(tab) { tab.get().resources.getQuantityString(R.plurals.sale_status_reserved_format, 2, 2) in texts(tab) }

        // The cart is paid: back on the tab, the listing reads as sold.
        val payment = flow.server.store.add("Payment", mapOf("status" to "PENDING", "cart" to "@Cart:${cart["id"]}"))
        cart["paymentHash"] = payment["id"]
        flow.server.setPaymentPaid(payment["id"] as String)
        tab = reopen(tab)
        waitFor(tab) { tab.get().getString(R.string.sold_tickets) in texts(tab) }

        // Deleted (what the listing management page's delete stores), it leaves the tab.
        synchronized(flow.server.store) { listing["status"] = "DELETED" }
        tab = reopen(tab)
        waitFor(tab) { ids(tab).takeIf { it.isNotEmpty() && row !in it } }
    }

    /** The launcher's page started: the sell flow, or its onboarding for a seller who has not agreed to sell yet. */
    private fun assertSellingStarted(tab: ActivityController<AppRootActivity>) {
        val started = waitFor(tab) { shadowOf(tab.get()).nextStartedActivity }
        assertTrue(started.toString(), started.component?.className in listOf(DorsaVelActivity::class.java.name, SellOnboardingActivity::class.java.name))
    }

    /** The app's root on the Sell tab, with [user] signed in on the stand-in. */
    private fun openSellTab(server: StandInServer, user: String): ActivityController<AppRootActivity> {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "sell-tab-$user", "user" to "@Viewer:$user"))
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
            .blockingAwait()
        val intent = Intent(app, AppRootActivity::class.java).putExtra("route", AppRootScreen.Sell.route)
        return Robolectric.buildActivity(AppRootActivity::class.java, intent).setup()
    }

    /** The seller closes the app's root and opens it again on the Sell tab. */
    private fun reopen(tab: ActivityController<AppRootActivity>): ActivityController<AppRootActivity> {
        val intent = tab.get().intent
        tab.pause().stop().destroy()
        return Robolectric.buildActivity(AppRootActivity::class.java, intent).setup()
    }

    private fun fragment(tab: ActivityController<AppRootActivity>) =
        tab.get().supportFragmentManager.findFragmentById(com.dallaza.dallaza.R.id.sell_tab_fragment_container) as TicketsForSaleFragment?

    private fun ids(tab: ActivityController<AppRootActivity>) = fragment(tab)?.adapter?.currentList.orEmpty().map { it.id }

    /** Idles the main looper and draws the window (which lays the compose rows out) until [found] gives a value. */
    private fun <T : Any> waitFor(tab: ActivityController<AppRootActivity>, found: () -> T?): T {
        val view = tab.get().window.decorView
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (view.width > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            found()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        val model = fragment(tab)?.viewModel
        throw AssertionError("not reached; rows: ${ids(tab)}, texts: ${texts(tab)}, posted: ${model?.contentState?.value?.peekContent()?.items?.map { it.id }}, " +
            "empty: ${model?.isEmptyStateShown?.value}, loading: ${model?.loading?.value}")
    }

    /** The texts of the tab's compose views. */
    private fun texts(tab: ActivityController<AppRootActivity>): List<String> =
        composeRoots(tab.get().window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap(::text)

    private fun gid(id: Any?) = java.util.Base64.getEncoder().encodeToString("Listing:$id".toByteArray())
}
