package com.dallaza.android.feature.checkout.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.AccessToken
import app.di2.AppComponent
import app.feature.actions.CheckoutLauncher
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class CheckoutActivityTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theLauncherOpensTheViewersCart() {
        // The cart step's spinner animates without end: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The signed-in seed user's cart on the stand-in holds one ticket of a Nova Lines Live listing.
        server.store.add("Cart", mapOf("user" to "@Viewer:user-1", "items" to mutableListOf(mutableMapOf<String, Any?>("listing" to "@Listing:li-4", "quantity" to 1))))
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "cart-test", "user" to "@Viewer:user-1"))
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
            .blockingAwait()
        // The launcher the graph hands the root's account and auto-buy screens.
        val intent = CheckoutLauncher(app).checkoutIntent()
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertNotNull("CheckoutActivity is in the manifest", resolved)
        assertEquals(CheckoutActivity::class.java.name, resolved!!.activityInfo.name)

        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun texts(): List<String> {
            val texts = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.joinToString("") { t -> t.text } }
                node.children.forEach(::collect)
            }
            (content.getChildAt(0) as ViewRootForTest?)?.let { collect(it.semanticsOwner.rootSemanticsNode) }
            return texts
        }
        val deadline = System.currentTimeMillis() + 30_000
        while ("Nova Lines Live" !in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // The cart step's top bar over the stand-in's cart: its listing's event and one ticket.
        assertTrue(texts().toString(), "Cart" in texts() && "Nova Lines Live" in texts() && texts().any { it.startsWith("1 tickets") })
        assertFalse(activity.isFinishing)
    }
}
