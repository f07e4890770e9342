package com.dallaza.android.feature.sell.flow

import app.ui.component.DescriptionFieldItem
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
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
    private val flow = SellFlowFixture("user-1")

    @Test
    fun theOriginalPriceRowOpensThePricePageWhoseContinueSavesThePrice() {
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
    }
}
