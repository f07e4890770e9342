/*
 * Shows a fixed list of three date choices for a postponed event and turns each choice into its
 * own action. When an ActionItem handler runs, it posts an Event into the matching
 * PostponedViewModel LiveData. setupItems observes the read-only side of that same LiveData and
 * hands the event to an action object built with this fragment. navigateToResult packs exactly one
 * flag into the arguments it sends to the result destination.
 */
package com.dallaza.android.feature.userreport.ui

import Nm.Event
import Vk.PostponedSubtitleStyle
import Vk.ScreenFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.userreport.R
import um.ActionItem
import um.DividerItem
import um.ListItem
import um.SpaceItem
import vm.ResourceText

internal class PostponedEventFragment : ScreenFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and still
     * holds the last posted Event when observers are attached again.
     */
    private val viewModel: PostponedViewModel by viewModels()

    override fun setupItems() {
        // The list never changes after creation. Wrapping it in LiveData lets showItems run
        // through the same observe path once the fragment is started.
        val liveData = MutableLiveData(
            listOf<ListItem>(
                SpaceItem(id = "TOP_SPACE", spaceHeightPixels = 16),
                DividerItem(
                    id = "SUBTITLE",
                    styleConfiguration = PostponedSubtitleStyle.style,
                ),

                ActionItem(
                    id = "PICK_DATE",
                    title = ResourceText(R.string.report_postponed_link_date_question),
                    handler = { viewModel.pickDateEvents.value = Event(Unit) },
                ),
                SpaceItem(id = "SPACE", spaceHeightPixels = 8),
                ActionItem(
                    id = "NOT_ANNOUNCED",
                    title = ResourceText(R.string.report_postponed_link_date_not_yet),
                    handler = { viewModel.notAnnouncedEvents.value = Event(Unit) },
                ),
                SpaceItem(id = "SPACE", spaceHeightPixels = 8),
                ActionItem(
                    id = "DONT_KNOW",
                    title = ResourceText(R.string.report_postponed_link_date_dont_know_btn),
                    handler = { viewModel.dontKnowEvents.value = Event(Unit) },
                ),
                SpaceItem(id = "SPACE", spaceHeightPixels = 1),
            )
        )
        liveData.observe(this) { items ->
            items.showItems()
        }

        // Each handler writes to an ...Events field, and the event arrives here through its
        // LiveData twin, since both names refer to one object.
        viewModel.pickDate.observe(this) { event ->
            event.handle(PickDateEventAction(this))
        }
        viewModel.notAnnounced.observe(this) { event ->
            event.handle(NotAnnouncedEventAction(this))
        }
        viewModel.dontKnow.observe(this) { event ->
            event.handle(DontKnowEventAction(this))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun navigateToResult(fragment: PostponedEventFragment, isNotAnnounced: Boolean) {
            // Only one key is ever set. true gives just notAnnounced=true, and false gives just
            // dontKnow=true with no notAnnounced key at all.
            val params = if (isNotAnnounced) {
                bundleOf("notAnnounced" to true)
            } else {
                bundleOf("dontKnow" to true)
            }
            fragment.findNavController().navigate(R.id.action_navigation_postponede_event_to_postponed_result, params)
        }
    }
}
