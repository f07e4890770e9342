package com.dallaza.android.feature.sell.flow

import androidx.lifecycle.ViewModelProvider
import app.dorsavel.tickettype.SelectTicketTypeViewModel
import app.dorsavel.tickettype.selectEventType
import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment
import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment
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

        // A pick saves the type on the stand-in's draft; the draft has tickets, so the additional-info step follows.
        viewModel.selectEventType(types[1])
        flow.waitFor { flow.server.store.ref(flow.draft!!["eventType"])?.get("id") }.let { assertEquals("et-2", it) }
        flow.waitFor { flow.page() as? AdditionalInfoFragment }
    }
}
