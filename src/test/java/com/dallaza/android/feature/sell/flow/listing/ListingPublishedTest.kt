package com.dallaza.android.feature.sell.flow.listing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.sell.DorsaVelLauncher
import java.util.concurrent.TimeUnit

/** The sell flow's last step: the published listing, opened from the overview by the sell graph's action. */
@RunWith(RobolectricTestRunner::class)
class ListingPublishedTest {
    private val listing = Draft.Listing("TGlzdGluZzo3", "h7")

    @Test
    fun thePublishedStepOffersTheListingAndCloseEndsTheFlow() {
        val page = openPublishedPage(draft(listing, null))
        assertEquals(false, page.viewModel.uiState.value.isTicketTransferListing)

        // A listing of a verified event is live: view it.
        buttons(page.requireView()).getValue("View listing").invoke()
        idle()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ID("TGlzdGluZzo3"), started.extras?.getParcelable<ID>("listingId"))
        assertEquals("h7", started.extras?.getString("listingHash"))

        page.publishedListingCallback()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun aTransferListingIsManagedOnItsManagementPage() {
        val page = openPublishedPage(draft(listing, Draft.DraftFileType.TICKET_TRANSFER))
        val buttons = buttons(page.requireView())
        assertTrue(buttons.keys.toString(), "How to transfer tickets" in buttons.keys && "View listing" !in buttons.keys)
        buttons.getValue("Manage listing").invoke()
        idle()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ListingManagementActivity::class.java.name, started.component?.className)

        // The management page opens on the listing's overview.
        val management = Robolectric.buildActivity(ListingManagementActivity::class.java, started).setup().get()
        idle()
        assertTrue(!management.isFinishing && composeRoot(management.window.decorView) != null)
    }

    @Test
    fun aDraftWithoutItsListingOpensNothingAndReportsTheError() {
        val page = openPublishedPage(draft(null, null))
        buttons(page.requireView()).getValue("View listing").invoke()
        idle()
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
        assertNotNull(page.viewModel.errors().value)
    }

    private fun draft(listing: Draft.Listing?, issuanceMethod: Draft.DraftFileType?) =
        Draft("d1", null, null, null, null, null, null, null, emptyList(), null, null, null, emptyList(), null,
            false, true, null, null, listing, null, null, null, issuanceMethod)

    private fun openPublishedPage(draft: Draft): ListingPublishedFragment {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.dorsaVelModelProvider.get().updateDraft(draft)
        val intent = DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DorsaVelOverviewFragment)
        // What the overview's listingPublished sends once the listing is created.
        host.navController.navigate(R.id.action_toListingPublished)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as ListingPublishedFragment
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    // The page's clickable items by their text (the merged semantics tree).
    private fun buttons(view: View): Map<String, () -> Unit> {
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
