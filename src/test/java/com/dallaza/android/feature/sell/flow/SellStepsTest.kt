package com.dallaza.android.feature.sell.flow

import app.ui.component.DescriptionFieldItem
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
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
        assertEquals("dr-1", flow.draft?.get("id"))
        overview.viewModel.originalPriceRequested.send(Unit)
        val page = flow.waitFor { flow.page() as? OriginalPriceFragment }

        val field = page.adapter.currentList.filterIsInstance<DescriptionFieldItem>().single { it.id == "PRICE" }
        assertEquals(BigButtonView.ButtonState.DISABLED, page.viewModel.buttonState.value?.peekContent())
        field.onInputValueChanged("12.50")
        assertEquals(1250, page.viewModel.originalPriceCents)
        ShadowLooper.idleMainLooper()
        assertEquals(BigButtonView.ButtonState.FULL, page.viewModel.buttonState.value?.peekContent())
        page.viewModel.onNextClicked()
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
        val viewModel = ViewModelProvider(page)[SellingPriceViewModel::class.java]
        // The page starts from the draft's selling price in the stand-in (48.00 EUR).
        flow.waitFor { viewModel.state.value.currentPriceSelection }.let { assertEquals(4800, it.money.amountCents) }

        viewModel.onPriceChanged("52.50")
        flow.waitFor { viewModel.state.value.currentPriceSelection?.takeIf { it.money.amountCents == 5250 } }
        viewModel.onContinue()
        flow.waitFor { (flow.draft!!["sellingPrice"] as Map<*, *>?)?.get("amount")?.takeIf { it == "5250" } }
        flow.waitFor { flow.page() as? DorsaVelOverviewFragment }
    }

    @Test
    fun theDescriptionRowOpensAdditionalInfoWhoseContinueSavesTheDescriptionAndGoesOn() {
        val flow = SellFlowFixture("user-1")
        val overview = flow.openOverview()
        overview.viewModel.descriptionRequested.send(Unit)
        val page = flow.waitFor { (flow.page() as? AdditionalInfoFragment)?.takeIf { it.adapter.currentList.isNotEmpty() } }

        val field = page.adapter.currentList.filterIsInstance<DescriptionFieldItem>().single { it.id == "DESCRIPTION" }
        field.onInputValueChanged("  Row 5, near the stage ")
        page.requireView().findViewById<android.view.View>(R.id.button_2)!!.performClick()
        flow.waitFor { flow.draft!!["description"] }.let { assertEquals("Row 5, near the stage", it) }
        // The draft's original price is not verified, so the next step is the original-price page.
        flow.waitFor { flow.page() as? OriginalPriceFragment }
    }

    @Test
    fun aReadySellersDraftIsPublishedFromTheOverviewAndOpensThePublishedStep() {
        val flow = SellFlowFixture("user-3")
        val overview = flow.openOverview()
        val create = overview.viewModel.buttonStates.value
        assertTrue(create.toString(), create is DorsaVelOverviewViewModel.ViewState.CreateListing)
        (create as DorsaVelOverviewViewModel.ViewState.CreateListing).onClick()

        val page = flow.waitFor { flow.page() as? ListingPublishedFragment }
        val listing = flow.server.store.ref(flow.server.store.get("Draft", "dr-2")!!["listing"])!!
        assertEquals(listOf("ACTIVE", 2, "@Viewer:user-3"), listOf(listing["status"], listing["numberOfTickets"], listing["seller"]))
        // The published step shows the draft's new listing.
        assertTrue(page.view != null)
        assertEquals(listing["id"], flow.graph.dorsaVelModelProvider.get().currentDraft?.listing?.id)
    }
}
