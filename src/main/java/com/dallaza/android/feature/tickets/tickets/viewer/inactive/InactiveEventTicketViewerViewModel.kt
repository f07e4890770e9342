/*
 * Declares observable outputs for viewing tickets of an inactive event: one-shot download and
 * share URL strings, retry and error signals, and a ticket list and title that keep their latest
 * value.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.inactive

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import listitems.ListItem
import liveevent.SingleLiveEvent
import logging.Logger
import usecases.DownloadTicketFromLink
import usecases.GetSimplifiedTicketGroup

class InactiveEventTicketViewerViewModel(
    private val getSimplifiedTicketGroup: GetSimplifiedTicketGroup,
    private val downloadTicketFromLink: DownloadTicketFromLink,
    private val logger: Logger
) : BaseViewModel() {

    val downloadUrls = SingleLiveEvent<String>()
    val shareUrls = SingleLiveEvent<String>()
    val retryEvents = SingleLiveEvent<Unit>()
    val errors = SingleLiveEvent<Throwable>()
    val tickets = MutableLiveData<List<ListItem>>()
    val title = MutableLiveData<String>()
}
