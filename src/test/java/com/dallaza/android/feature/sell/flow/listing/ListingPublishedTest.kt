/*
 * Checks the sell flow's published step under Robolectric: what each of its buttons starts, and
 * what happens when the draft has no listing. Each test gets a SellFlowFixture and a
 * ListingPublishedFragment, either through publish or by navigating straight to the step. After
 * any click, idle runs the main looper before the test reads the activity started next. buttons
 * maps each text in the Compose semantics tree, found through composeRoot, to that node's click
 * action.
 */
package com.dallaza.android.feature.sell.flow.listing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.edit_listing.ListingManagementTest
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The sell flow's last step: the published listing, opened from the overview once the stand-in published the draft. */
@RunWith(RobolectricTestRunner::class)
class ListingPublishedTest {
    @Test
    fun thePublishedStepOffersTheListingAndCloseEndsTheFlow() {
        // A null issuance method leaves the draft's ticketIssuanceMethod empty, so the page must
        // not treat it as a transfer listing.
        val (flow, page) = publish(issuanceMethod = null)
        assertEquals(false, page.viewModel.uiState.value.isTicketTransferListing)

        // A listing of a verified event is live: view it (the stand-in's new listing).
        val listing = flow.server.store.ref(flow.draft!!["listing"])!!
        buttons(page.requireView()).getValue("View listing").invoke()
        idle()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        // The listingId extra is an ID parcelable, and extractUUID gives the bare id that the
        // store keeps under "id".
        assertEquals(listing["id"], started.extras?.getParcelable<ID>("listingId")?.extractUUID())
        assertEquals(listing["hash"], started.extras?.getString("listingHash"))

        // Invokes the page's close callback directly, without a button, and expects it to finish
        // the hosting activity.
        page.publishedListingCallback()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun aTransferListingIsManagedOnItsManagementPage() {
        val (flow, page) = publish(issuanceMethod = "TICKET_TRANSFER")
        val buttons = buttons(page.requireView())
        // The message lists every label found, so a failure shows which buttons the transfer page
        // drew instead.
        assertTrue(buttons.keys.toString(), "How to transfer tickets" in buttons.keys && "View listing" !in buttons.keys)
        buttons.getValue("Manage listing").invoke()
        idle()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ListingManagementActivity::class.java.name, started.component?.className)

        // The management page opens on the listing's overview: the stand-in's listing, its event, price and description.
        val management = Robolectric.buildActivity(ListingManagementActivity::class.java, started).setup().get()
        // waitFor keeps reading the screen's texts until the description appears, because the
        // management page loads its overview asynchronously.
        val shown = flow.waitFor { ListingManagementTest.texts().takeIf { "Two standing tickets, printed at home." in it } }
        assertTrue(shown.toString(), !management.isFinishing && shown.containsAll(listOf("Nova Lines Live", "€48")))
    }

    @Test
    fun aDraftWithoutItsListingOpensNothingAndReportsTheError() {
        // The seller's active draft on the stand-in is not published: it has no listing.
        val flow = SellFlowFixture("user-1")
        flow.openOverview()
        val host = flow.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        // Navigating straight to the step skips publishing, so the draft carries no "listing"
        // reference.
        host.navController.navigate(R.id.action_toListingPublished)
        idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ListingPublishedFragment
        buttons(page.requireView()).getValue("View listing").invoke()
        idle()
        // With no listing, the click must start no activity and must put an error on the view
        // model's errors stream.
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
        assertNotNull(page.viewModel.errors().value)
    }

    /**
     * A ready seller (seed-sell.json's user-3, whose draft takes [issuanceMethod] on the stand-in) publishes from the
     * overview; the sell graph then opens the published step over the stand-in's new listing.
     */
    private fun publish(issuanceMethod: String?): Pair<SellFlowFixture, ListingPublishedFragment> {
        val flow = SellFlowFixture("user-3")
        // Written before the overview opens, so the draft loads with this method. Null clears it.
        flow.server.store.get("Draft", "dr-2")!!["ticketIssuanceMethod"] = issuanceMethod
        val create = flow.openOverview().viewModel.buttonStates.value
        (create as DorsaVelOverviewViewModel.ViewState.CreateListing).onClick()
        val page = flow.waitFor { flow.page() as? ListingPublishedFragment }
        idle()
        return flow to page
    }

    /**
     * Ten rounds of 100 ms let up to one second of posted main-looper work run.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /**
     * Depth-first search that returns the first view in the hierarchy implementing
     * ViewRootForTest.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    // The page's clickable items by their text (the merged semantics tree).
    private fun buttons(view: View): Map<String, () -> Unit> {
        val found = mutableMapOf<String, () -> Unit>()
        fun collect(node: SemanticsNode) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            // The action is looked up only when invoked, so a text node without OnClick maps to a
            // no-op. When two nodes show the same text, the later node visited replaces the
            // earlier one.
            if (text != null) found[text] = { node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
            node.children.forEach(::collect)
        }
        // The !! fails the test at once if the page holds no Compose root.
        collect(composeRoot(view)!!.semanticsOwner.rootSemanticsNode)
        return found
    }
}
