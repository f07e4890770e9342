package com.dallaza.android.feature.sell.flow.event

import android.app.Activity
import android.content.Intent
import app.ui.component.MenuItemComponent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.newevent.NewEventActivity
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.ui.legacy.components.view.SearchBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sell flow's event step: the overview's event row opens the event search, whose picked event the draft then holds. */
@RunWith(RobolectricTestRunner::class)
class SelectEventTest {
    private fun searchFromTheOverview(flow: SellFlowFixture, query: String): List<MenuItemComponent> {
        flow.openOverview().viewModel.eventEmptyRequested.send(Unit)
        val page = flow.waitFor { flow.page() as? SelectEventFragment }
        page.requireView().findViewById<SearchBar>(R.id.searchBar)!!.inputText = query
        return flow.waitFor { page.adapter.currentList.filterIsInstance<MenuItemComponent>().takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theEventRowOpensTheSearchWhosePickedEventIsSavedOnTheDraft() {
        val flow = SellFlowFixture("user-1")
        // The stand-in's active events named with "harbour" (its ended Winter Harbour Lights is left out), then the add-event row.
        val rows = searchFromTheOverview(flow, "harbour")
        assertEquals(listOf("ev-1", "ADD_EVENT_PROMPT"), rows.map { it.id })

        rows.first().onClick!!()
        flow.waitFor { flow.draft!!["event"]?.takeIf { it == "@Event:ev-1" } }
        // A new event has no event type yet: the page leaves for the next step, and the overview shows the new event.
        flow.waitFor { flow.page().takeIf { it !is SelectEventFragment } }
        androidx.navigation.fragment.NavHostFragment.findNavController(flow.page()!!).popBackStack(R.id.dorsaVelOverviewFragment, false)
        flow.waitFor { (flow.page() as? DorsaVelOverviewFragment) }
        flow.waitFor { flow.graph.dorsaVelModelProvider.get().currentDraft?.event?.title?.takeIf { it == "Harbour Lights Festival" } }
    }

    @Test
    fun theAddEventRowOpensTheNewEventPageWhoseCreatedEventIsSavedOnTheDraft() {
        val flow = SellFlowFixture("user-1")
        val rows = searchFromTheOverview(flow, "no such event")
        assertEquals(listOf("ADD_EVENT_PROMPT"), rows.map { it.id })

        rows.single().onClick!!()
        val started = flow.waitFor { shadowOf(flow.activity).nextStartedActivityForResult }
        assertEquals(NewEventActivity::class.java.name, started.intent.component?.className)
        assertEquals("sell", started.intent.getStringExtra("source"))
        // The new-event page hands the created event back (here the stand-in's ev-3).
        shadowOf(flow.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("arg_new_event_id", ID("ev-3")))
        flow.waitFor { flow.draft!!["event"]?.takeIf { it == "@Event:ev-3" } }
    }
}
