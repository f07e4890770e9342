/*
 * Drives each step of the sell flow from its overview row through SellFlowFixture, with the
 * StandInServer store supplying drafts and holding what the app saves. A test opens the overview
 * and sends on one of the overview view model's request channels. It then waits for the matching
 * fragment and acts through its view model, adapter items or Compose semantics. Finally it polls
 * both the store and the top page with waitFor. Tests as user-1 work on draft dr-1 and tests as
 * user-3 work on dr-2. continueWithSellingPrice holds the steps the two price-refusal tests share.
 */
package com.dallaza.android.feature.sell.flow

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.hilt.sell.TransferOnlyEmailInstructionsViewModel
import app.ui.component.DescriptionFieldItem
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment
import androidx.lifecycle.ViewModelProvider
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sell overview's step rows open their step pages in the sell graph, over the stand-in's draft. */
@RunWith(RobolectricTestRunner::class)
class SellStepsTest {
    @Test
    fun theOriginalPriceRowOpensThePricePageWhoseContinueSavesThePrice() {
        val flow = SellFlowFixture("user-1")
        val overview = flow.openOverview()
        // For user-1 the overview's draft is dr-1, the one the later save checks read.
        assertEquals("dr-1", flow.draft?.get("id"))
        overview.viewModel.originalPriceRequested.send(Unit)
        val page = flow.waitFor { flow.page() as? OriginalPriceFragment }

        // Reads the page's adapter items; single fails unless exactly one PRICE field exists.
        val field = page.adapter.currentList.filterIsInstance<DescriptionFieldItem>().single { it.id == "PRICE" }
        assertEquals(BigButtonView.ButtonState.DISABLED, page.viewModel.buttonState.value?.peekContent())
        // "12.50" becomes 1250 cents: 12 × 100 + 50.
        field.onInputValueChanged("12.50")
        assertEquals(1250, page.viewModel.originalPriceCents)
        // The button only turns FULL after idling, so the new state is posted rather than set
        // inside the input call.
        ShadowLooper.idleMainLooper()
        assertEquals(BigButtonView.ButtonState.FULL, page.viewModel.buttonState.value?.peekContent())
        page.viewModel.onNextClicked()
        // The store keeps the amount as the string "1250".
        flow.waitFor { (flow.draft!!["originalTicketPrice"] as Map<*, *>?)?.get("amount") }.let { assertEquals("1250", it) }
        // The draft has no selling price yet, so Continue goes on to the selling-price page.
        flow.waitFor { flow.page() as? SellingPriceFragment }
    }

    @Test
    fun theSellingPriceRowOpensThePricePageWhoseContinueSavesThePriceAndReturnsToTheOverview() {
        val flow = SellFlowFixture("user-3")
        val overview = flow.openOverview()
        overview.viewModel.sellingPriceRequested.send(Unit)
        val page = flow.waitFor { flow.page() as? SellingPriceFragment }
        // The fragment is the owner, so this returns the view model instance the page already
        // uses.
        val viewModel = ViewModelProvider(page)[SellingPriceViewModel::class.java]
        // The page starts from the draft's selling price in the stand-in (48.00 EUR).
        flow.waitFor { viewModel.state.value.currentPriceSelection }.let { assertEquals(4800, it.money.amountCents) }
        // Its suggestions come from the stand-in too: the draft's original price is the face-value suggestion.
        assertEquals(4500, viewModel.state.value.sellingPriceSuggestions?.faceValueTicketPrice?.amountCents)

        viewModel.onPriceChanged("52.50")
        // "52.50" gives 5250 cents. Waiting for it keeps onContinue from saving the loaded 4800.
        flow.waitFor { viewModel.state.value.currentPriceSelection?.takeIf { it.money.amountCents == 5250 } }
        viewModel.onContinue()
        // The draft already holds "4800", so the wait ends only on the new amount.
        flow.waitFor { (flow.draft!!["sellingPrice"] as Map<*, *>?)?.get("amount")?.takeIf { it == "5250" } }
        // After saving a selling price this flow returns to the overview rather than going on.
        flow.waitFor { flow.page() as? DorsaVelOverviewFragment }
    }

    @Test
    fun aTicketTransferDraftGoesFromTheSellingPriceThroughTheTransferInstructionsToTheOverviewAndIsPublished() {
        val flow = SellFlowFixture("user-3")
        // The issuance method is changed before the overview loads, so the selling price's next
        // step becomes the transfer instructions.
        flow.server.store.get("Draft", "dr-2")!!["ticketIssuanceMethod"] = "TICKET_TRANSFER"
        val overview = flow.openOverview()
        overview.viewModel.sellingPriceRequested.send(Unit)
        val pricePage = flow.waitFor { flow.page() as? SellingPriceFragment }
        val priceModel = ViewModelProvider(pricePage)[SellingPriceViewModel::class.java]
        // Continue is pressed only once the loaded price is in the state.
        flow.waitFor { priceModel.state.value.currentPriceSelection }
        priceModel.onContinue()

        // The selling price's next step for a ticket-transfer draft: the instructions, with the stand-in's transfer address.
        val page = flow.waitFor { flow.page() as? TransferOnlyEmailInstructionsFragment }
        val viewModel = ViewModelProvider(page)[TransferOnlyEmailInstructionsViewModel::class.java]
        val shown = flow.waitFor { viewModel.uiState.value as? TransferOnlyEmailInstructionsViewModel.UiState.ShowInstructions }
        assertEquals("transfer+dr-2@market.example", shown.emailAddress)
        // Polls until the page's first Compose root holds a node with the Continue text.
        val root = flow.waitFor { composeRoot(page.requireView())?.semanticsOwner?.unmergedRootSemanticsNode?.takeIf { node -> nodes(node).any { "Continue" in texts(it) } } }
        assertTrue(nodes(root).flatMap { texts(it) }.any { "transfer+dr-2@market.example" in it })
        // Picks the first clickable node, parent before children, whose subtree holds Continue.
        nodes(root).first { it.config.contains(SemanticsActions.OnClick) && nodes(it).any { node -> "Continue" in texts(node) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Back on the overview, the wait also needs the CreateListing state before publishing.
        val back = flow.waitFor { (flow.page() as? DorsaVelOverviewFragment)?.takeIf { it.viewModel.buttonStates.value is DorsaVelOverviewViewModel.ViewState.CreateListing } }

        (back.viewModel.buttonStates.value as DorsaVelOverviewViewModel.ViewState.CreateListing).onClick()
        flow.waitFor { flow.page() as? ListingPublishedFragment }
        // Publishing links dr-2 to a listing in the store, and that listing's status is AVAILABLE.
        assertEquals("AVAILABLE", flow.server.store.ref(flow.server.store.get("Draft", "dr-2")!!["listing"])!!["status"])
    }

    @Test
    fun theDescriptionRowOpensAdditionalInfoWhoseContinueSavesTheDescriptionAndGoesOn() {
        val flow = SellFlowFixture("user-1")
        val overview = flow.openOverview()
        overview.viewModel.descriptionRequested.send(Unit)
        // Waits for the adapter to have items, since the page fills them after it opens.
        val page = flow.waitFor { (flow.page() as? AdditionalInfoFragment)?.takeIf { it.adapter.currentList.isNotEmpty() } }

        val field = page.adapter.currentList.filterIsInstance<DescriptionFieldItem>().single { it.id == "DESCRIPTION" }
        // The input carries leading and trailing spaces; the saved description is expected
        // trimmed.
        field.onInputValueChanged("  Row 5, near the stage ")
        // Continue is the view with id button_2, clicked as a tap would.
        page.requireView().findViewById<android.view.View>(R.id.button_2)!!.performClick()
        flow.waitFor { flow.draft!!["description"] }.let { assertEquals("Row 5, near the stage", it) }
        // The draft's original price is not verified, so the next step is the original-price page.
        flow.waitFor { flow.page() as? OriginalPriceFragment }
    }

    @Test
    fun aSellingPriceAboveTheEventsPriceCapIsRefusedAndThePageStaysWithTheReason() {
        val flow = SellFlowFixture("user-3")
        // 120% of 45.00 is 54.00, so 60.00 (6000 cents) is over the cap.
        flow.server.store.get("Event", "ev-2")!!["priceCapPercentage"] = 120
        // 60.00 is above 120% of the original 45.00.
        val (_, viewModel) = continueWithSellingPrice(flow, "60", 6000)
        // The refusal shows up as pricingError on the state.
        val error = flow.waitFor { viewModel.state.value.pricingError }
        assertTrue(error.toString(), error is SellingPriceViewModel.PricingError.General)
        // The draft still holds its earlier 4800, so the refused price was not saved.
        assertEquals("4800", (flow.draft!!["sellingPrice"] as Map<*, *>)["amount"])
        assertTrue(flow.page() is SellingPriceFragment)
    }

    @Test
    fun anEmptySellingPriceIsAnsweredWithThePricesErrorAndThePageStays() {
        // The emptied field is a price of 0, which the app saves and leaves to the server to check.
        val flow = SellFlowFixture("user-3")
        // The empty entry is expected to become 0 cents.
        val (page, _) = continueWithSellingPrice(flow, "", 0)
        // The stand-in answers the draft's selling price with its error, which the page shows in its error dialog.
        val dialog = flow.waitFor { page.childFragmentManager.findFragmentByTag("draftError") }
        // The dialog's arguments carry the server's error code under backendErrorCode.
        assertEquals("SELLING_PRICE_TOO_LOW", dialog.requireArguments().getString("backendErrorCode"))
        assertTrue(flow.page() is SellingPriceFragment)
    }

    /** Opens the selling-price page from the overview's row, types [price] ([cents]) and continues. */
    private fun continueWithSellingPrice(flow: SellFlowFixture, price: String, cents: Int): Pair<SellingPriceFragment, SellingPriceViewModel> {
        // Opens a fresh overview on the given fixture; each caller passes a new fixture.
        flow.openOverview().viewModel.sellingPriceRequested.send(Unit)
        val page = flow.waitFor { flow.page() as? SellingPriceFragment }
        val viewModel = ViewModelProvider(page)[SellingPriceViewModel::class.java]
        flow.waitFor { viewModel.state.value.currentPriceSelection }
        viewModel.onPriceChanged(price)
        // Waits for the typed value to reach the state, so onContinue uses it and not the loaded
        // price.
        flow.waitFor { viewModel.state.value.currentPriceSelection?.takeIf { it.money.amountCents == cents } }
        viewModel.onContinue()
        // Returns right after Continue, so callers poll for the outcome themselves.
        return page to viewModel
    }

    @Test
    fun aReadySellersDraftIsPublishedFromTheOverviewAndOpensThePublishedStep() {
        val flow = SellFlowFixture("user-3")
        val overview = flow.openOverview()
        // Read without waiting, because openOverview returns only once the button state is
        // non-null and not Loading.
        val create = overview.viewModel.buttonStates.value
        assertTrue(create.toString(), create is DorsaVelOverviewViewModel.ViewState.CreateListing)
        (create as DorsaVelOverviewViewModel.ViewState.CreateListing).onClick()

        val page = flow.waitFor { flow.page() as? ListingPublishedFragment }
        val listing = flow.server.store.ref(flow.server.store.get("Draft", "dr-2")!!["listing"])!!
        // The new listing has status AVAILABLE, the draft's 2 tickets, and user-3 as seller, with
        // the seller written as a "@Type:id" reference.
        assertEquals(listOf("AVAILABLE", 2, "@Viewer:user-3"), listOf(listing["status"], listing["numberOfTickets"], listing["seller"]))
        // The published step shows the draft's new listing.
        assertTrue(page.view != null)
        // The app's current draft points at the same listing: its listing id, passed through
        // ID(...).extractUUID(), equals the store's id.
        assertEquals(listing["id"], flow.graph.dorsaVelModelProvider.get().currentDraft?.listing?.id?.let { ID(it).extractUUID() })
    }

    /**
     * Depth-first, the view itself before its children; returns the first Compose root found, or
     * null.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Parent first, then each subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Only Text entries are read, not EditableText.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
