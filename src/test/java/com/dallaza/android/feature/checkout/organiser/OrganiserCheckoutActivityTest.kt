/*
 * Robolectric tests of OrganiserCheckoutActivity, started with or without a product id. With the
 * server's product, waitFor polls the page until its name, provider line and a "Pay " button
 * appear, the test invokes that button's click action, and the server's store then holds one
 * pending order. Texts come from the merged semantics tree under the page's ComposeView, flattened
 * by nodes and read by text. Without an id, the activity finishes during setup.
 */
package com.dallaza.android.feature.checkout.organiser

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.core.model.id.ID
import java.time.Duration
import java.util.Base64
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
class OrganiserCheckoutActivityTest {
    // The intent OrganiserCheckoutIntentFactory builds when the native organiser checkout is on.
    private fun intent(productId: ID?) =
        Intent(RuntimeEnvironment.getApplication(), OrganiserCheckoutActivity::class.java).putExtra("arg_product_id", productId)

    @Test
    fun aProductOpensTheProductCheckoutAndItsOrderWaitsForPayment() {
        // Stopped in finally, so a failed assertion still shuts the server down.
        val server = StandInServer.start()
        try {
            // The product's spinners animate without end: frames come only as the test moves the clock.
            ShadowChoreographer.setPaused(true)
            // Robolectric leaves the manifest's providers unstarted, so they are set up by hand.
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
            Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
            // The Base64 of the type-and-key string for the server's product co-op-1.
            val productId = ID(Base64.getEncoder().encodeToString("OrganizerProduct:co-op-1".toByteArray()))
            val activity = Robolectric.buildActivity(OrganiserCheckoutActivity::class.java, intent(productId)).setup().get()
            // The stand-in's product: its name, its organiser's ticket provider, and the price with the fees for one ticket.
            val pay = waitFor(activity) { "Harbour Lights Festival weekend (organiser)" in it && "Sold by Harbour Tickets" in it && it.any { t -> t.startsWith("Pay ") } }
            // Checked only after waitFor, since the page's chrome and its product load together.
            assertTrue(texts(activity).toString(), "Checkout" in texts(activity) && "Close" in texts(activity))
            // If waitFor fell back to the root, that node has no OnClick and the lookup throws.
            pay.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor(activity) { "Waiting for your payment…" in it }
            // The order is placed on the stand-in and stays unpaid.
            val order = server.store.all("OrganizerTicketingOrder").single()
            // The order is read from the server's store, not from the page.
            assertEquals("PENDING", order["status"])
            assertEquals(1, order["quantity"])
            // The page stays open while the payment is pending.
            assertFalse(activity.isFinishing)
        } finally {
            server.stop()
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Several Text entries in one node are joined; null for nodes without text, which mapNotNull
     * then drops.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Assumes the content view's first child is a ComposeView whose first child is the Compose
     * root; any other layout fails the casts.
     */
    private fun root(activity: OrganiserCheckoutActivity) =
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode

    private fun texts(activity: OrganiserCheckoutActivity) = nodes(root(activity)).mapNotNull(::text)

    /** Waits until the page shows what [ready] asks for; answers the Pay button. */
    private fun waitFor(activity: OrganiserCheckoutActivity, ready: (List<String>) -> Boolean): SemanticsNode {
        // A 30 s wall-clock limit, not looper time.
        val deadline = System.currentTimeMillis() + 30_000
        // do-while idles at least once even if the page is already ready.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline && !ready(texts(activity)))
        // Repeated after the loop so a timeout fails with the texts that were shown.
        assertTrue(texts(activity).toString(), ready(texts(activity)))
        // Preorder order finds the outermost clickable node whose subtree has a "Pay …" text; the
        // root is returned when there is none.
        return nodes(root(activity)).firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { text(it)?.startsWith("Pay ") == true } } ?: root(activity)
    }

    @Test
    fun withoutAProductTheCheckoutCloses() {
        // A null product id is put as a null extra; setup still completes while the activity is
        // already finishing.
        val activity = Robolectric.buildActivity(OrganiserCheckoutActivity::class.java, intent(null)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
