/*
 * Builds a fixed report form for a canceled event and connects the fragment to its view model's
 * navigation and close events. Text typed into the input item is pushed into the view model's
 * reportText relay. The continue button gets a ContinueAction built from the view model and the
 * host activity's event id.
 */
package com.dallaza.android.feature.userreport.ui

import actions.ContinueAction
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.dallaza.android.feature.userreport.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import listitems.ButtonItem
import listitems.DividerItem
import listitems.InputItem
import listitems.ListItem
import listitems.SpaceItem
import reportui.BaseFragment
import reportui.UserReportComposables
import uitext.ResourceText

class CanceledEventFragment : BaseFragment() {

    private val viewModel: CanceledEventViewModel by viewModels()

    /**
     * Renders the report form and reacts to the view model's navigation and close events.
     */
    override fun bindViewModel() {
        // The cast assumes the fragment is hosted by UserReportActivity; any other host makes it
        // throw ClassCastException.
        val eventId = (activity as UserReportActivity).eventId
        viewModel.apply {
            // The form is a new LiveData holding a constant list, so it renders when the
            // fragment's lifecycle becomes active, and typing updates only the relay, not the
            // list.
            MutableLiveData<List<ListItem>>(
                listOf(
                    SpaceItem("TOP_SPACE", 16),
                    DividerItem("SUBTITLE", UserReportComposables.subtitle),
                    InputItem(
                        "INPUT",
                        ResourceText(R.string.user_report_cancelled_event_input),
                        reportText::accept,
                        InputItem.InputType.TextArea
                    ),
                    SpaceItem("TOP_SPACE", 16),
                    ButtonItem(
                        id = "BTN_CONTINUE",
                        text = ResourceText(R.string.general_continue_label),
                        state = BigButtonView.ButtonState.FULL,
                        clickAction = ContinueAction(viewModel, eventId)
                    )
                )
            )
                .observe(this@CanceledEventFragment) { renderItems(it) }
            navigationEvents.observe(this@CanceledEventFragment) { it.action(OnCancelNavigation(this@CanceledEventFragment)) }
            closeEvents.observe(this@CanceledEventFragment) { it.action(OnDismiss(this@CanceledEventFragment)) }
        }
    }
}
