package com.dallaza.android.feature.checkout.organiser

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.core.model.id.ID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OrganiserCheckoutActivityTest {
    // The intent OrganiserCheckoutIntentFactory builds when the native organiser checkout is on.
    private fun intent(productId: ID?) =
        Intent(RuntimeEnvironment.getApplication(), OrganiserCheckoutActivity::class.java).putExtra("arg_product_id", productId)

    @Test
    fun aProductOpensTheProductCheckout() {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(OrganiserCheckoutActivity::class.java, intent(ID("UHJvZHVjdDox"))).setup().get()
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.joinToString("") { t -> t.text } }
            node.children.forEach(::collect)
        }
        collect((content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        assertTrue(texts.toString(), "Checkout" in texts && "Close" in texts)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutAProductTheCheckoutCloses() {
        val activity = Robolectric.buildActivity(OrganiserCheckoutActivity::class.java, intent(null)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
