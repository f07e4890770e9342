package com.dallaza.android.feature.checkout.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import java.time.Duration
import com.dallaza.android.feature.edit_listing.ListingManagementTest
import com.dallaza.android.feature.listing.addLinkedListing
import com.dallaza.android.feature.listing.openListingLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CheckoutStepsTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun twoTicketsPickedOnALinkedListingGoThroughTheCartAndCheckoutToAnUnpaidPayment() {
        // The steps' spinners animate without end: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        addLinkedListing(server, "4401", tickets = 3)
        val listing = openListingLink(server, "https://www.market.example/listing/weekend/4401/h4401")

        // The listing page shows the stand-in's listing: its event type and its three tickets; the buyer picks two.
        click(waitFor(listing, "One more") { "Weekend ticket" in it && "3 tickets" in it && "1 selected" in it })
        // Clicking "One more" once moves the selection from one ticket to two, so Buy is taken
        // only after "2 selected" shows.
        val buy = waitFor(listing, "Buy") { "2 selected" in it }
        // single throws unless exactly one shown text starts with "Total "; for "Total €90.00" the
        // later checks look for "€90.00".
        val total = texts(listing).single { it.startsWith("Total ") }.removePrefix("Total ")
        click(buy)
        var checkoutIntent: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        // nextStartedActivity hands out each started intent once, so the loop keeps idling until
        // the Buy click's intent arrives.
        while (checkoutIntent == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            checkoutIntent = shadowOf(listing).nextStartedActivity
        }

        // The cart step shows the stand-in's cart: the listing's event, the two tickets and their total.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent).setup().get()
        val continueButton = waitFor(checkout, "Continue") { "Harbour Lights Festival" in it && "2 tickets · $total" in it && total in it }
        click(continueButton)
        // The summary's total opens the cart's price breakdown, the stand-in's for the two tickets.
        click(waitFor(checkout, total) { "Checkout summary" in it })
        // With no button, only the predicate is waited for; it reads every window's texts, so it
        // also sees the breakdown drawn outside the activity's own content view, which
        // texts(checkout) would miss.
        waitFor(checkout, null) { ListingManagementTest.texts().containsAll(listOf("Your cart", "Service fee", total)) }
        // The checkout summary, then the pay button starts the payment on the stand-in.
        click(waitFor(checkout, "Checkout") { "Checkout summary" in it && it.any { text -> text.startsWith("Harbour Lights Festival · ") } })
        waitFor(checkout, null) { "Checkout payment placing order" in it }
        val payment = server.store.all("Payment").single()
        assertEquals("PENDING", payment["status"])
        // The pay step scheduled the worker that follows the payment's status.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("payment-status-${payment["id"]}").get().isEmpty())
        // One more frame after the status check, then the placing-order text must still be on
        // screen.
        idle()
        assertTrue(texts(checkout).toString(), "Checkout payment placing order" in texts(checkout))
    }

    /**
     * Moves the main looper's clock 20 ms and runs what falls due, including frames of the paused
     * choreographer.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun click(node: SemanticsNode) {
        // Only nodes that waitFor found with an OnClick action reach here; a node without one
        // would make the lookup throw.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun root(activity: Activity): SemanticsNode {
        // The ComposeView may sit below other groups under the content view, hence the depth-first
        // search.
        val compose = findCompose(activity.findViewById<ViewGroup>(android.R.id.content)!!)!!
        // The ComposeView's first child is the Compose owner view that exposes the semantics tree.
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    }

    private fun findCompose(group: ViewGroup): ComposeView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ComposeView) return child
            if (child is ViewGroup) findCompose(child)?.let { return it }
        }
        return null
    }

    /**
     * Pre-order: a node comes before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Joins a node's text segments into one string; null when the node carries no text.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(activity: Activity) = nodes(root(activity)).mapNotNull(::text)

    /** Waits until the page shows [button] and what [ready] asks for; answers the button. */
    private fun waitFor(activity: Activity, button: String?, ready: (List<String>) -> Boolean = { true }): SemanticsNode {
        // In pre-order the outermost clickable node whose subtree holds an exact match for the
        // label is found first.
        fun find() = nodes(root(activity)).firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { text(it) == button } }
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            // Stops early once the predicate holds and, when a label is given, a clickable node
            // for it exists.
            if (ready(texts(activity)) && (button == null || find() != null)) break
            Thread.sleep(20)
        }
        assertTrue(texts(activity).toString(), ready(texts(activity)))
        // The predicate can hold at the deadline while the label is still missing; that case fails
        // here with the shown texts.
        return if (button == null) root(activity) else find() ?: error("no $button in ${texts(activity)}")
    }
}
