package com.dallaza.android.feature.caltefen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A category-and-city link's landing page, with its texts and trending events from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CalteFenActivityTest {
    @Test
    fun aLandingPageLinkShowsItsPageAndTheCitysEventsOfItsCategory() {
        server.StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.market.example/concerts-tickets/l/rotterdam"))
        val root = Robolectric.buildActivity(AppRootActivity::class.java, link).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(CalteFenActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(CalteFenActivity::class.java, started).setup()
        try {
            var shown = emptySet<String>()
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = texts(page.get().window.decorView)
                if ("Concerts in Rotterdam" in shown && "Maas Jazz Night" in shown) {
                    // The city's comedy event is of another category.
                    assertFalse(shown.toString(), "Maas Comedy Club" in shown)
                    return
                }
                Thread.sleep(50)
            }
            fail("the landing page is not shown: $shown")
        } finally {
            page.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(view: View): Set<String> = when (view) {
        is ViewRootForTest -> {
            view.measureAndLayoutForTest()
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            all(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toSet()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.toSet()
        else -> emptySet()
    }
}
