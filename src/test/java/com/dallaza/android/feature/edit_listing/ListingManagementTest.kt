package com.dallaza.android.feature.edit_listing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Base64

/**
 * The listing management page over the server stand-in: the signed-in seller's listing opens through the page's own
 * intent, each edit page opens from it as the page opens it, saves through the stand-in, and a later load shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ListingManagementTest {
    private val flow = SellFlowFixture("user-3")
    private val listing = flow.server.store.add("Listing", mapOf("hash" to "lm-hash", "eventType" to "@EventType:et-3", "numberOfTickets" to 2,
        "price" to mapOf("amount" to 5000, "currency" to "EUR"), "status" to "AVAILABLE", "seller" to "@Viewer:user-3", "description" to "Two seats, row 4."))
    private val pages = mutableListOf<ActivityController<ListingManagementActivity>>()

    @After
    fun close() = pages.forEach { it.pause().stop().destroy() }

    /** Opens the page on the listing (by its global id), as the published page and the listing reminder do, and waits for its overview. */
    private fun open(): ListingManagementActivity {
        val id = ID(Base64.getEncoder().encodeToString("Listing:${listing["id"]}".toByteArray()))
        val intent = ListingManagementActivity.IntentFactory.newIntent(flow.context, id, "lm-hash")
        pages += Robolectric.buildActivity(ListingManagementActivity::class.java, intent).setup()
        waitForText("Nova Lines Live")
        return pages.last().get()
    }

    // One test: a second test's page in the same JVM is not redrawn after its first frame (it stays on Loading).
    @Test
    fun theSellersEditsAreSavedThroughTheStandInAndShownByALaterLoad() {
        // The additional-info page (the listing row) saves the description; the page opened again shows it.
        open()
        waitForText("Two seats, row 4.")
        click("Edit listing overview section listing")
        waitFor { nodes().firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!(AnnotatedString("Row 5, seats 1 and 2."))
        click("Save general")
        waitFor { listing["description"].takeIf { it == "Row 5, seats 1 and 2." } }
        waitForText("Edit listing overview section listing")
        close()
        pages.clear()
        val page = open()
        waitForText("Row 5, seats 1 and 2.")

        // The price row opens the selling-price page. Its event shares its resale: the distribution's shared-resale row opens
        // the resale sheet with the seller's percentage (GetListingProfitShare). A typed price is saved; the overview, loaded
        // again, shows it.
        flow.server.store.get("Event", "ev-2")!!["profitSharePercentageForSeller"] = 40
        click("Edit listing selling price")
        click("Shared resale - 40% for you")
        waitForText("Shared resale status progress: 40")
        click("Shared resale status dismiss")
        waitFor { nodes().firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!(AnnotatedString("62.50"))
        waitForText("€125") // the distribution at the typed price: what the seller receives for the two tickets
        click("Save")
        waitFor { (listing["price"] as Map<*, *>)["amount"].takeIf { it == 6250 } }
        waitForText("€62.50")

        // A ticket's sheet removes it from sale after its confirmation; the overview reloads, the ticket still for sale
        // first (the one taken off sale follows it, below the fold here).
        click("Edit listing ticket 1")
        click("Remove ticket")
        click("Cart components")
        waitForText("Edit listing ticket 2")
        assertEquals(1, (listing["ticketsNotForSale"] as List<*>).size)

        // The options menu's Delete listing removes the listing after its confirmation, and the page closes.
        click("Edit listing options menu")
        click("Delete listing")
        waitForText("Listing delete dialog heading")
        click("Delete listing")
        waitFor { page.isFinishing.takeIf { it } }
        assertEquals("DELETED", listing["status"])
    }

    private fun waitForText(text: String) = waitFor { texts().firstOrNull { text in it } }

    /** Idles the main looper while the page's requests to the stand-in run, until [found] gives a value. */
    private fun <T> waitFor(found: () -> T?): T {
        repeat(150) {
            // A bounded step: the sheets and menus animate, and idling the looper for a span draws their every frame.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached; the pages show ${texts()}")
    }

    /** Waits for a node showing [text] (in the window opened last), then clicks it or the nearest clickable node around it. */
    private fun click(text: String) {
        var node: SemanticsNode? = waitFor { nodes().lastOrNull { text in it.texts() } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertTrue("no clickable $text", node != null)
        node!!.config[SemanticsActions.OnClick].action!!()
    }

    companion object {
        /** The compose views of every window: the pages, their dialogs, menus and sheets. */
        private fun composeRoots(): List<ViewRootForTest> {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
            fun find(view: View?): List<ViewRootForTest> = (view as? ViewRootForTest)?.let(::listOf)
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it)) } }.orEmpty()
            return views.flatMap { find(it as View) }
        }

        private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

        /** Every semantics node (unmerged) of every window. */
        fun nodes(): List<SemanticsNode> = composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

        private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

        /** Every text the windows show. */
        fun texts(): List<String> = nodes().flatMap { it.texts() }
    }
}
