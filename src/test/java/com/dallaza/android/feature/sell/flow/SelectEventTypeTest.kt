package com.dallaza.android.feature.sell.flow

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

        // The page loads the stand-in's types of the draft's event, a row each.
        val rows = flow.waitFor { rows(page).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Weekend ticket", "Saturday day ticket"), rows.keys.toList())

        // A tap on a row saves the type on the stand-in's draft; the draft has tickets, so the additional-info step follows.
        rows.getValue("Saturday day ticket").config[SemanticsActions.OnClick].action!!()
        flow.waitFor { flow.server.store.ref(flow.draft!!["eventType"])?.get("id") }.let { assertEquals("et-2", it) }
        flow.waitFor { flow.page() as? AdditionalInfoFragment }
    }

    /** The page's tappable rows by their first text; laid out first, as no frame draws (and so lays out) under Robolectric. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun rows(page: SelectTicketTypeFragment): Map<String, SemanticsNode> {
        val owner = (page.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        owner.measureAndLayoutForTest()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(owner.semanticsOwner.rootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.let { it.text to node } }.toMap()
    }
}
