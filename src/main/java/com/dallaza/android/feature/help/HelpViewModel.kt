/*
 * Builds the help screen's item list and runs the start-a-case action for a ticket group.
 * showHelpItems posts a header, divider, spacer, message and two buttons to items. The start-case
 * button calls startCaseFlow, which first reposts the list in its loading form, then calls
 * startCaseFromTicket on the IO dispatcher. On success it sends finish; on failure it sends the
 * error and reposts the idle list. One-shot outcomes go through SingleLiveEvent fields, while
 * items and loading are plain LiveData.
 */
package com.dallaza.android.feature.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import casedomain.StartCaseFromTicket
import casefromticket.StartCaseFromTicketImpl
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import dispatchers.CoroutineDispatchers
import helpcase.HelpDividers
import kotlinx.coroutines.launch
import listitem.ButtonItem
import listitem.DividerItem
import listitem.HeaderItem
import listitem.ListItem
import listitem.SpaceItem
import listitem.TextItem
import livedata.DialogEvent
import livedata.SingleLiveEvent
import text.ResourceText
import text.UiText
import ticketdomain.GetTicketGroupDetails
import ticketgroup.GetTicketGroupDetailsImpl
import viewmodel.BaseViewModel

class HelpViewModel(
    getTicketGroupDetails: GetTicketGroupDetailsImpl,
    startCaseFromTicket: StartCaseFromTicketImpl,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {
    /**
     * Both use cases are widened from their injected implementations to their domain interfaces.
     */
    private val getTicketGroupDetails: GetTicketGroupDetails = getTicketGroupDetails
    private val startCaseFromTicket: StartCaseFromTicket = startCaseFromTicket
    val error = SingleLiveEvent<Throwable>()
    val items = MutableLiveData<List<ListItem>>()
    val message = SingleLiveEvent<String>()
    val cancel = SingleLiveEvent<Unit>()
    val loading = MutableLiveData<Boolean>()
    val navigation = SingleLiveEvent<UiText>()
    val dialog = SingleLiveEvent<DialogEvent.Content>()
    val finish = SingleLiveEvent<Unit>()

    /**
     * Runs getTicketGroupDetails in viewModelScope; only a failure is reported, through error. The
     * idle header's back action calls this.
     */
    fun startCaseCoroutine(ticketId: String) {
        viewModelScope.launch {
            runCatching { getTicketGroupDetails(ticketId) }
                .onFailure { error.send(it) }
        }
    }

    /**
     * The same ticketGroupHash and messageText are passed on so that the reposted lists show the
     * same message and act on the same ticket group.
     */
    private fun startCaseFlow(ticketGroupHash: String, messageText: UiText) {
        viewModelScope.launch(coroutineDispatchers.io) {
            // Reposting with areItemsLoading = true shows the start button as PROGRESS and cancel
            // as DISABLED, and the back action captures true, so it does nothing while the case is
            // being started.
            showHelpItems(ticketGroupHash, messageText, true)
            runCatching { startCaseFromTicket(ticketGroupHash) }
                .onSuccess { finish.send(Unit) }
                .onFailure {
                    // On failure the error is sent first, then the list is rebuilt with
                    // areItemsLoading = false. This returns the buttons to FULL and LIGHT and
                    // turns the back action on again. On success the list stays in its loading
                    // form and only finish is sent.
                    error.send(it)
                    showHelpItems(ticketGroupHash, messageText, false)
                }
        }
    }

    /**
     * Uses postValue because startCaseFlow calls this from the IO dispatcher. Each lambda captures
     * these arguments. For example, areItemsLoading = false gives START_CASE the FULL state and
     * CANCEL the LIGHT state, while true gives PROGRESS and DISABLED.
     */
    fun showHelpItems(ticketGroupHash: String, messageText: UiText, areItemsLoading: Boolean) {
        items.postValue(
                listOf(
                        HeaderItem(
                                id = "HEADER",
                                title = ResourceText(R.string.help_choices_heading),
                                backAction = { if (!areItemsLoading) startCaseCoroutine(ticketGroupHash) },
                                icon = 2131231070,
                        ),
                        DividerItem(
                                id = "DIVIDER_BELOW_TITLE",
                                dividerType = HelpDividers.belowTitle,
                        ),
                        SpaceItem(
                                id = "SPACE_ABOVE_MESSAGE",
                                space = 16,
                        ),
                        TextItem(
                                id = "MESSAGE",
                                textResource = messageText,
                                onClick = null,
                                style = R.style.TextStyle_Normal,
                        ),
                        ButtonItem(
                                id = "START_CASE",
                                buttonText = ResourceText(R.string.case_from_ticket_cta),
                                state = if (areItemsLoading) BigButtonView.ButtonState.PROGRESS else BigButtonView.ButtonState.FULL,
                                action = { startCaseFlow(ticketGroupHash, messageText) },
                                topPadding = 8,
                                bottomPadding = 4,
                        ),
                        ButtonItem(
                                id = "CANCEL",
                                buttonText = ResourceText(R.string.common_cancel),
                                state = if (areItemsLoading) BigButtonView.ButtonState.DISABLED else BigButtonView.ButtonState.LIGHT,
                                action = { cancel.send(Unit) },
                                topPadding = 4,
                                bottomPadding = 8,
                        ),
                ),
        )
    }
}
