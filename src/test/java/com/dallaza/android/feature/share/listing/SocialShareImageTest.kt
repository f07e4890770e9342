package com.dallaza.android.feature.share.listing

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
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
import ui.sell.DorsaVelLauncher
import java.util.Base64
import java.util.concurrent.TimeUnit

/** A published listing's Share listing: its share page draws the stand-in's listing and hands its picture and link to the share sheet. */
@RunWith(RobolectricTestRunner::class)
class SocialShareImageTest {

    @Test
    fun thePublishedListingIsSharedWithItsPictureAndLink() {
        StandInServer.start()
        val published = openPublishedPage(Base64.getEncoder().encodeToString("Listing:ss-li-1".toByteArray()), "ss-h1")
        clickable(published.requireView()).getValue("Share listing").invoke()
        val intent = waitFor { shadowOf(published.requireActivity()).nextStartedActivity }
        assertEquals(SocialShareImageActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(SocialShareImageActivity::class.java, intent).setup().get()
        val listing = waitFor { page.viewModel.listingInfo.value }.listing
        assertEquals("Canal Lights Night" to "Harbour Hall", listing.eventName to listing.location)
        assertEquals("Standing ticket" to 3, listing.eventTypeName to listing.ticketsForSale)
        assertTrue(listing.isOwnListing.not() && listing.sellingPricePerTicket.amountCents == 4500)

        // The picture is drawn off screen, then the share sheet opens with the listing's link, which is also copied.
        val chooser = waitFor { shadowOf(page).nextStartedActivity }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.endsWith("/l/ss-li-1"))
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM))
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(page.isFinishing)
    }

    private fun openPublishedPage(listingId: String, hash: String): ListingPublishedFragment {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.dorsaVelModelProvider.get().updateDraft(Draft("d1", null, null, null, null, null, null, null, emptyList(), null, null, null,
            emptyList(), null, false, true, null, null, Draft.Listing(listingId, hash), null, null, null, null))
        val intent = DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment }
        host.navController.navigate(R.id.action_toListingPublished)
        return waitFor { host.childFragmentManager.primaryNavigationFragment as? ListingPublishedFragment }
    }

    /** Idles the main looper while the app's requests to the stand-in run, until [found] gives a value. */
    private fun <T> waitFor(found: () -> T?): T {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    // The page's clickable items by their text (the merged semantics tree).
    private fun clickable(view: View): Map<String, () -> Unit> {
        val found = mutableMapOf<String, () -> Unit>()
        fun collect(node: SemanticsNode) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            if (text != null) found[text] = { node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
            node.children.forEach(::collect)
        }
        collect(composeRoot(view)!!.semanticsOwner.rootSemanticsNode)
        return found
    }
}
