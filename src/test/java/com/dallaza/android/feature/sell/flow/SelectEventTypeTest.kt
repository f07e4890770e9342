package com.dallaza.android.feature.sell.flow

import androidx.lifecycle.ViewModelProvider
import app.dorsavel.tickettype.SelectTicketTypeViewModel
import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sell flow's event-type step, opened by the overview's event-type row over the stand-in's draft. */
@RunWith(RobolectricTestRunner::class)
class SelectEventTypeTest {
    @Test
    fun theEventTypeRowOpensThePageWithTheTypesOfTheDraftsEvent() {
        val flow = SellFlowFixture("user-1")
        // The seller's draft is for the two-type event ev-1, with no type chosen yet.
        flow.server.store.get("Draft", "dr-1")!!.let { it["event"] = "@Event:ev-1"; it["eventType"] = null }
        val overview = flow.openOverview()
        overview.viewModel.ticketTypeRequested.send(Unit)
        val page = flow.waitFor { flow.page() as? SelectTicketTypeFragment }

        // The page loads the stand-in's types of the draft's event.
        val viewModel = ViewModelProvider(page)[SelectTicketTypeViewModel::class.java]
        val types = flow.waitFor { viewModel.uiState.value.eventTypes.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Weekend ticket", "Saturday day ticket"), types.map { it.title })
    }
}
