/*
 * Each test puts listings into the StandInServer's store, opens a listing link through
 * openListingLink, and then reads the page's Compose semantics tree. The helpers find the first
 * ComposeView under the content view and take the semantics root of its ViewRootForTest. They walk
 * that tree depth-first and collect every node's Text. waitFor idles the main looper and polls
 * until a condition over those texts holds, and also until a clickable node with the named label
 * exists. click then runs that node's OnClick action directly. Each test instance starts its own
 * server, and the @After method stops it.
 */
package com.dallaza.android.feature.listing

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.feature.edit_listing.ListingManagementTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ListingPageTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh server and store.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun anUnknownListingLinkShowsTheErrorState() {
        // No listing of the stand-in has this id: the page leaves its loading text for the listing's error state.
        val activity = openListingLink(server, "https://www.market.example/listing/weekend/4409/h4409")
        // With no button named, waitFor returns the root node, and only the condition on the texts
        // matters.
        waitFor(activity, null) { texts -> "This listing could not be loaded." in texts }
        assertFalse("Loading the listing…" in texts(activity))
    }

    @Test
    fun aListingOfAnEventWithoutTagsOpens() {
        addLinkedListing(server, "4406", tickets = 2)
        // The listing's event has its artists list emptied, and the page must still render past
        // loading.
        server.store.get("Event", "ev-1")!!["artists"] = emptyList<Any>()
        val activity = openListingLink(server, "https://www.market.example/listing/weekend/4406/h4406")
        // The quantity control starts at one ticket, so "1 selected" together with a "One more"
        // button shows that the page has fully loaded.
        waitFor(activity, "One more") { texts -> "1 selected" in texts }
    }

    @Test
    fun askingForMoreTicketsThanAreLeftShowsTheCartsError() {
        addLinkedListing(server, "4402", tickets = 2)
        val activity = openListingLink(server, "https://www.market.example/listing/weekend/4402/h4402")
        // Tapping "One more" once takes the quantity from 1 to 2, the whole listing of two
        // tickets.
        click(waitFor(activity, "One more") { texts -> "1 selected" in texts })
        val buy = waitFor(activity, "Buy") { texts -> "2 selected" in texts }
        // Another buyer reserves one of the two tickets before this one buys both.
        server.store.add("Cart", mapOf("user" to "@Viewer:user-2", "items" to mutableListOf(mutableMapOf<String, Any?>("listing" to "@Listing:4402", "quantity" to 1))))
        click(buy)
        waitFor(activity, null) { texts -> "Not enough tickets are left." in texts }
        // The stand-in refused: the viewer's cart holds nothing.
        assertTrue(server.store.all("Cart").none { it["user"] == "@Viewer:user-1" && !(it["items"] as List<*>?).isNullOrEmpty() })
    }

    @Test
    fun aSoldOutListingKeepsBuyDisabledAndTheViewersOwnListingOffersNoBuy() {
        // Another buyer holds the listing's only ticket: nothing is left to select.
        addLinkedListing(server, "4403", tickets = 1)
        server.store.add("Cart", mapOf("user" to "@Viewer:user-2", "items" to mutableListOf(mutableMapOf<String, Any?>("listing" to "@Listing:4403", "quantity" to 1))))
        val soldOut = openListingLink(server, "https://www.market.example/listing/weekend/4403/h4403")
        // The Buy node is found by its label, and its semantics config must carry Disabled while
        // the page shows zero tickets to pick.
        assertTrue(SemanticsProperties.Disabled in waitFor(soldOut, "Buy") { texts -> "0 tickets" in texts }.config)
        // The signed-in seed user sells this one.
        addLinkedListing(server, "4404", tickets = 2, seller = "@Viewer:user-1")
        val own = openListingLink(server, "https://www.market.example/listing/weekend/4404/h4404")
        // A Buy label is absent only after the page has loaded as the seller's own listing, so the
        // test waits for the seller line first.
        waitFor(own, null) { texts -> "Sold by Sam" in texts }
        assertFalse("Buy" in texts(own))
    }

    @Test
    fun thePriceDetailsSheetShowsTheBreakdownForThePickedQuantity() {
        addLinkedListing(server, "4405", tickets = 3)
        // A service fee of 500 cents per ticket is set directly on the stored listing before the
        // page loads it.
        server.store.get("Listing", "4405")!!["serviceFeePerTicket"] = mapOf("amount" to 500, "currency" to "EUR")
        val activity = openListingLink(server, "https://www.market.example/listing/weekend/4405/h4405")
        click(waitFor(activity, "One more") { texts -> "1 selected" in texts })
        // Two taps in a row: "One more" gives 2 selected, then the tap on "Price details" opens
        // the sheet.
        click(waitFor(activity, "Price details") { texts -> "2 selected" in texts })
        // The sheet (its own window) breaks the two tickets' price down: the stand-in's service fee, and the page's total.
        val total = texts(activity).single { it.startsWith("Total ") }.removePrefix("Total ")
        // The sheet lives in a separate window that this activity's root does not reach, so its
        // texts come from ListingManagementTest's reader.
        waitFor(activity, null) { ListingManagementTest.texts().containsAll(listOf("Price for 2 tickets", "Service fee", total)) }
    }

    private fun click(node: SemanticsNode) {
        // The tap skips hit testing and runs the action lambda. The !! fails the test when the
        // node has no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun root(activity: ListingActivity): SemanticsNode {
        val compose = findCompose(activity.findViewById<ViewGroup>(android.R.id.content)!!)!!
        // The ComposeView's first child is taken to be the view that owns the semantics tree. The
        // cast fails if it is not.
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    }

    /**
     * Searches depth-first in child order and returns the first ComposeView it finds, or null when
     * no descendant is one.
     */
    private fun findCompose(group: ViewGroup): ComposeView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ComposeView) return child
            if (child is ViewGroup) findCompose(child)?.let { return it }
        }
        return null
    }

    /**
     * Returns nodes in pre-order: a node comes before its children, so ancestors come before
     * descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Joins a node's text parts with no separator. Returns null for a node without a Text
     * property, and texts() then drops it.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(activity: ListingActivity) = nodes(root(activity)).mapNotNull(::text)

    /** Waits until the page shows what [ready] asks for, and [button] when one is named; answers that button. */
    private fun waitFor(activity: ListingActivity, button: String?, ready: (List<String>) -> Boolean): SemanticsNode {
        // Because the walk is pre-order, the match is the outermost clickable node whose subtree
        // holds a node with exactly the label.
        fun find() = nodes(root(activity)).firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { text(it) == button } }
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Each round runs the main looper's pending tasks, and the sleep that follows gives
            // background work real time to finish.
            ShadowLooper.idleMainLooper()
            // The loop stops early only when both the condition and the named button hold.
            // Otherwise it ends at the 30 s deadline.
            if (ready(texts(activity)) && (button == null || find() != null)) break
            Thread.sleep(20)
        }
        // Reaching this line after a timeout fails here, with all current texts as the message.
        assertTrue(texts(activity).toString(), ready(texts(activity)))
        // The condition can hold while the button is still missing. In that case the error lists
        // the texts that were found.
        return if (button == null) root(activity) else find() ?: error("no $button in ${texts(activity)}")
    }
}
