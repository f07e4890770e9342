package com.dallaza.android.feature.checkout.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.feature.actions.CheckoutLauncher
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {
    @Test
    fun theLauncherOpensTheCart() {
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The launcher the graph hands the root's account and auto-buy screens.
        val intent = CheckoutLauncher(app).checkoutIntent()
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertNotNull("CheckoutActivity is in the manifest", resolved)
        assertEquals(CheckoutActivity::class.java.name, resolved!!.activityInfo.name)

        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.joinToString("") { t -> t.text } }
            node.children.forEach(::collect)
        }
        collect((content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        // The cart step's top bar; with no server answering, its body is the load error with Retry.
        assertTrue(texts.toString(), "Cart" in texts)
        assertFalse(activity.isFinishing)
    }
}
