package com.dallaza.android.feature.listing

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.AccessToken
import app.di2.AppComponent
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.checkout.ui.CheckoutActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Base64
import listing.ListingIntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import sources.ListingSource

@RunWith(RobolectricTestRunner::class)
class ListingPageTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theListingPageShowsTheListingAndBuyOpensCheckout() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The seed user is signed in: the stand-in's token, kept by the app's user manager.
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "listing-test", "user" to "@Viewer:user-1"))
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        component.userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
            .blockingAwait()

        // The listing page as the program opens it (the event pages' ListingIntentFactory, plain path).
        val intent = ListingIntentFactory(app, ContextHolder(app)).createListingIntent(ID(Base64.getEncoder().encodeToString("Listing:li-1".toByteArray())), "li-1", null, ListingSource.Listing, false)
        val activity = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        val buy = waitFor(activity) { texts -> "Buy" in texts && "Harbour Lights Festival" in texts }
        // The stand-in's listing: its event type and its two tickets.
        assertTrue(texts(activity).toString(), "Weekend ticket" in texts(activity) && "2 tickets" in texts(activity))

        buy.config[SemanticsActions.OnClick].action!!.invoke()
        val deadline = System.currentTimeMillis() + 30_000
        var started: android.content.Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(CheckoutActivity::class.java.name, started?.component?.className)
        // The page selects the listing's first ticket by default; it is in the signed-in user's cart on the stand-in.
        assertEquals(1, (server.store.all("Cart").single()["items"] as List<*>).sumOf { ((it as Map<*, *>)["quantity"] as Number).toInt() })
    }

    private fun root(activity: ListingActivity): SemanticsNode {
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

    private fun texts(activity: ListingActivity) = nodes(root(activity)).mapNotNull(::text)

    /** Waits until the page shows what [ready] asks for; answers the Buy button. */
    private fun waitFor(activity: ListingActivity, ready: (List<String>) -> Boolean): SemanticsNode {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (ready(texts(activity))) break
            Thread.sleep(20)
        }
        assertTrue(texts(activity).toString(), ready(texts(activity)))
        return nodes(root(activity)).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { text(it) == "Buy" } }
    }
}
