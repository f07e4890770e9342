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
import app.auth.AccessToken
import app.di2.AppComponent
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.listing.ListingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.Base64
import listing.ListingIntentFactory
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
import sources.ListingSource

@RunWith(RobolectricTestRunner::class)
class CheckoutStepsTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun buyGoesThroughTheCartAndCheckoutToAnUnpaidPayment() {
        // The steps' spinners animate without end: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "checkout-test", "user" to "@Viewer:user-1"))
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
            .blockingAwait()

        // The listing page's Buy puts the stand-in's ticket in the cart and opens checkout.
        val listingIntent = ListingIntentFactory(app, ContextHolder(app)).createListingIntent(ID(Base64.getEncoder().encodeToString("Listing:li-1".toByteArray())), "li-1", null, ListingSource.Listing, false)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, listingIntent).setup().get()
        click(waitFor(listing, "Buy"))
        var checkoutIntent: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (checkoutIntent == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            checkoutIntent = shadowOf(listing).nextStartedActivity
        }

        // The cart step shows the stand-in's cart: the listing's event, one ticket, its price.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent).setup().get()
        val continueButton = waitFor(checkout, "Continue") { "Harbour Lights Festival" in it && it.any { text -> text.startsWith("1 tickets") } }
        click(continueButton)
        // The checkout summary, then the pay button starts the payment on the stand-in.
        click(waitFor(checkout, "Checkout") { "Checkout summary" in it && it.any { text -> text.startsWith("Harbour Lights Festival · ") } })
        waitFor(checkout, null) { "Checkout payment placing order" in it }
        val payment = server.store.all("Payment").single()
        assertEquals("PENDING", payment["status"])
        // The pay step scheduled the worker that follows the payment's status.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("payment-status-${payment["id"]}").get().isEmpty())
        idle()
        assertTrue(texts(checkout).toString(), "Checkout payment placing order" in texts(checkout))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun root(activity: Activity): SemanticsNode {
        val compose = findCompose(activity.findViewById<ViewGroup>(android.R.id.content)!!)!!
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

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(activity: Activity) = nodes(root(activity)).mapNotNull(::text)

    /** Waits until the page shows [button] and what [ready] asks for; answers the button. */
    private fun waitFor(activity: Activity, button: String?, ready: (List<String>) -> Boolean = { true }): SemanticsNode {
        fun find() = nodes(root(activity)).firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { text(it) == button } }
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (ready(texts(activity)) && (button == null || find() != null)) break
            Thread.sleep(20)
        }
        assertTrue(texts(activity).toString(), ready(texts(activity)))
        return if (button == null) root(activity) else find() ?: error("no $button in ${texts(activity)}")
    }
}
