/*
 * Shows a fixed success screen and closes the host activity when its button is pressed.
 * observeState builds a list of spacing, image, text and button items. The button's handler is the
 * view model's done method, which posts an event that the fragment consumes to finish the
 * activity.
 */
package com.dallaza.android.feature.userreport.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseListFragment
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import items.ButtonItem
import items.ImageItem
import items.ListItem
import items.SpaceItem
import items.TextItem
import text.ResourceText

class SuccesFragment : BaseListFragment() {
    private val viewModel by viewModels<SuccessViewModel>()

    override fun observeState() {
        viewModel.run {
            // The list never changes, so this LiveData holds one value, which the observer below
            // receives once it is registered.
            val items: LiveData<List<ListItem>> = MutableLiveData(
                listOf<ListItem>(
                    SpaceItem("TOP_SPACE", 32),
                    ImageItem("IMAGE", 2131230888),
                    SpaceItem("SPACE", 24),
                    TextItem("TITLE", ResourceText(2132017810), textAppearance = 2132083629),
                    SpaceItem("SPACE", 8),
                    TextItem("TITLE", ResourceText(2132017811), textAppearance = 2132083603),
                    SpaceItem("SPACE", 16),
                    ButtonItem("BTN_DONE", ResourceText(2132017377), BigButtonView.Style.FULL, this::done)
                )
            )
            items.observe(this@SuccesFragment) { items -> showItems(items) }
            // Each done event is consumed once, so repeated delivery of the same event does not
            // finish the activity again.
            doneEvents.observe(this@SuccesFragment) { doneEvent ->
                doneEvent.consume { requireActivity().finish() }
            }
        }
    }
}
