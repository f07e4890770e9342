/*
 * Shows the top-level report menu with three choices (postponed, canceled and something else) and
 * routes each to its own action. Handlers write an Event into ReportViewModel, and setupItems
 * observes the matching read-only LiveData, passing each event to an action built with this
 * fragment. Unlike the postponed screen, this one extends ReportScreenFragment and has no
 * navigation helper of its own.
 */
package com.dallaza.android.feature.userreport.ui

import Nm.Event
import Vk.ReportScreenFragment
import Vk.ReportSubtitleStyle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.dallaza.android.feature.userreport.R
import um.ActionItem
import um.DividerItem
import um.ListItem
import um.SpaceItem
import vm.ResourceText

class ReportFragment : ReportScreenFragment() {
    private val viewModel: ReportViewModel by viewModels()

    override fun setupItems() {
        // Built on each setupItems call. showItems receives these items in this order: a 16-pixel
        // top space, the subtitle, 8-pixel gaps between the three actions and a 1-pixel space at
        // the end.
        val liveData = MutableLiveData(
            listOf<ListItem>(
                SpaceItem(id = "TOP_SPACE", spaceHeightPixels = 16),
                DividerItem(
                    id = "SUBTITLE",
                    styleConfiguration = ReportSubtitleStyle.style,
                ),

                ActionItem(
                    id = "POSTPONED",
                    title = ResourceText(R.string.report_postponed_title),
                    handler = { viewModel.postponedEvents.value = Event(Unit) },
                ),
                SpaceItem(id = "SPACE", spaceHeightPixels = 8),
                ActionItem(
                    id = "CANCELED",
                    title = ResourceText(R.string.report_canceled_title),
                    handler = { viewModel.canceledEvents.value = Event(Unit) },
                ),
                SpaceItem(id = "SPACE", spaceHeightPixels = 8),
                ActionItem(
                    id = "SOMETHING ELSE",
                    title = ResourceText(R.string.report_something_else_title),
                    handler = { viewModel.somethingElseEvents.value = Event(Unit) },
                ),
                SpaceItem(id = "SPACE", spaceHeightPixels = 1),
            )
        )
        liveData.observe(this) { items ->
            items.showItems()
        }

        // With the fragment as owner, events are delivered only while it is at least started. An
        // event set while it is stopped arrives on return as the latest value.
        viewModel.postponed.observe(this) { event ->
            event.handle(PostponedEventAction(this))
        }
        viewModel.canceled.observe(this) { event ->
            event.handle(CanceledEventAction(this))
        }
        viewModel.somethingElse.observe(this) { event ->
            event.handle(SomethingElseEventAction(this))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
