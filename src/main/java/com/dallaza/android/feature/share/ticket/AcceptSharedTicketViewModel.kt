/*
 * Turns a shared ticket's status into the content of the accept-shared-ticket screen. A caller
 * passes a State, reasonId and a flag to buildSharedTicketItems. It picks a header string
 * resource, builds the list of screen rows, and publishes both through the observable fields. Some
 * branches also re-emit the state on sharedTicketStatusState. The stop-sharing button and
 * unclaimed-ticket rows are composables that receive this view model, the reasonId and the state.
 * Each call derives everything from its arguments and reads nothing back from the fields.
 */
package com.dallaza.android.feature.share.ticket

import analytics.Orwell
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import listitem.ComposeItem
import listitem.ImageItem
import listitem.ListItem
import listitem.SpaceItem
import listitem.TextItem
import livedata.Event
import livedata.SingleLiveEvent
import loading.HasLoading
import login.LogIn
import sharedticket.SharedTicketStatus.State
import text.NameText
import text.ResourceText
import threading.CoroutineDispatchers
import ticket.StopSharingTicket
import ticket.SyncTicketsInBackground
import usecase.AcceptSharedTicket
import usecase.GetSharedTicketStatus

/**
 * Implements HasLoading through the loading and error fields below. buildSharedTicketItems works
 * from its three arguments alone and reads none of the injected properties.
 */
internal class AcceptSharedTicketViewModel(
    private val getSharedTicketStatus: GetSharedTicketStatus,
    private val acceptSharedTicket: AcceptSharedTicket,
    private val stopSharingTicket: StopSharingTicket,
    private val syncTicketsInBackground: SyncTicketsInBackground,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val orwell: Orwell,
    private val logIn: LogIn
) : BaseViewModel(), HasLoading {

    /**
     * These are the HasLoading members; buildSharedTicketItems never writes to them.
     */
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()

    /**
     * Receives one complete list per buildSharedTicketItems call. That emission always comes after
     * headerText, and after sharedTicketStatusState when that fires, because the list is built
     * before it is emitted.
     */
    val listItems = SingleLiveEvent<List<ListItem>>()

    /**
     * Holds a string resource id rather than text; every State branch emits exactly one value
     * here.
     */
    val headerText = SingleLiveEvent<Int>()

    val showConfirmationDialog = SingleLiveEvent<Boolean>()

    val stopSharingSuccessMessage = SingleLiveEvent<Unit>()

    /**
     * Re-emits the incoming state only when the user is on the other side of the share: Ready with
     * isSelfReceiver false, Claimed with isSelfTransferred false and the ticket still available,
     * or Accepted with isSelfReceiver false. Unavailable and Unknown never emit here.
     */
    val sharedTicketStatusState = SingleLiveEvent<State>()

    /**
     * reasonId and shouldStopSharingTicket are not read in this method; they are only passed on.
     * reasonId goes to both button composables, while shouldStopSharingTicket goes only to
     * AcceptTicketUnclaimed.
     */
    fun buildSharedTicketItems(
        sharedTicketState: State,
        reasonId: String,
        shouldStopSharingTicket: Boolean
    ) {
        // The when is the argument, so it runs in full, including its headerText and
        // sharedTicketStatusState emits, before listItems.emit is called. Having no else branch,
        // it compiles only while these five cases cover every State, so a new subtype needs its
        // own branch here.
        listItems.emit(
            when (sharedTicketState) {
                is State.Ready -> {
                    // The same isSelfReceiver flag picks both this header and the rows below, so
                    // header and rows always match.
                    headerText.emit(
                        when (sharedTicketState.isSelfReceiver) {
                            true -> R.string.feature_share_ticket_ready_header_self_receiver
                            false -> R.string.feature_share_ticket_ready_header_self_transferred
                        }
                    )
                    val items = mutableListOf<ListItem>()
                    when (sharedTicketState.isSelfReceiver) {
                        // Receiver side gets seven rows: image, gap, sub-header, event name, gap,
                        // then the stop-sharing button. As in every branch, the row ids are
                        // distinct within the list, and a null eventName shows as an empty string.
                        true -> items.addAll(
                            listOf(
                                ImageItem(
                                    "IMAGE",
                                    R.drawable.feature_share_ticket_ready_image,
                                    centerHorizontally = true,
                                    keepAspectRatio = true,
                                    widthDp = 136,
                                    heightDp = 136
                                ),
                                SpaceItem("SPACE_UNDER_IMAGE", 16),
                                TextItem(
                                    "HEADER",
                                    ResourceText(R.string.feature_share_ticket_ready_sub_header),
                                    true,
                                    textAppearance = R.style.TextAppearance_DallaZa_LabelXs
                                ),
                                SpaceItem("SPACE_UNDER_HEADER", 4),
                                TextItem(
                                    "EVENT_NAME",
                                    NameText(sharedTicketState.eventName ?: ""),
                                    true,
                                    textAppearance = R.style.TextAppearance_DallaZa_LabelMPrimary
                                ),
                                SpaceItem("SPACE_UNDER_EVENT_NAME", 24),
                                ComposeItem("STOP_SHARING_BUTTON") {
                                    // The lambda captures this call's view model, reasonId and
                                    // state, so the button is tied to the values the list was
                                    // built from.
                                    StopSharingButton(this@AcceptSharedTicketViewModel, reasonId, sharedTicketState)
                                }
                            )
                        )
                        false -> {
                            // The state is emitted before the rows are added, so observers see it
                            // ahead of the listItems emission.
                            sharedTicketStatusState.emit(sharedTicketState)
                            items.addAll(
                                listOf(
                                    ComposeItem("ACCEPT_TICKET_UNCLAIMED") {
                                        // This single composable row replaces the whole
                                        // image-and-text layout used on the receiver side.
                                        AcceptTicketUnclaimed(
                                            sharedTicketState,
                                            shouldStopSharingTicket,
                                            this@AcceptSharedTicketViewModel,
                                            reasonId
                                        )
                                    }
                                )
                            )
                        }
                    }
                    // The mutable list becomes the value of the Ready branch and so the argument
                    // to listItems.emit.
                    items
                }
                is State.Claimed -> {
                    // isSelfTransferred true reuses the Ready self-receiver header string. False
                    // uses the string that the Accepted branch also formats with receiverName.
                    headerText.emit(
                        when (sharedTicketState.isSelfTransferred) {
                            true -> R.string.feature_share_ticket_ready_header_self_receiver
                            false -> R.string.feature_share_ticket_claimed_header_self_receiver_or_unavailable
                        }
                    )
                    val items = mutableListOf<ListItem>()
                    when (sharedTicketState.isSelfTransferred) {
                        // Same seven-row shape as the Ready receiver case, with two differences.
                        // The image is a composable built from the state, and the gap under it is
                        // 42 instead of 16. The description formats receiverName, and null becomes
                        // an empty string.
                        true -> items.addAll(
                            arrayOf<ListItem>(
                                ComposeItem("IMAGE") {
                                    ClaimedTicketImage(sharedTicketState)
                                },
                                SpaceItem("SPACE_UNDER_IMAGE", 42),
                                TextItem(
                                    "HEADER",
                                    ResourceText(
                                        R.string.feature_share_ticket_claimed_description_self_transferred,
                                        sharedTicketState.receiverName ?: ""
                                    ),
                                    true,
                                    textAppearance = R.style.TextAppearance_DallaZa_LabelXs
                                ),
                                SpaceItem("SPACE_UNDER_HEADER", 4),
                                TextItem(
                                    "EVENT_NAME",
                                    NameText(sharedTicketState.eventName ?: ""),
                                    true,
                                    textAppearance = R.style.TextAppearance_DallaZa_LabelMPrimary
                                ),
                                SpaceItem("SPACE_UNDER_EVENT_NAME", 24),
                                ComposeItem("STOP_SHARING_BUTTON") {
                                    StopSharingButton(this@AcceptSharedTicketViewModel, reasonId, sharedTicketState)
                                }
                            )
                        )
                        false -> {
                            // A ticket that is no longer available is not re-emitted. The same
                            // flag then chooses between the two description strings; the five rows
                            // are otherwise identical and have no button.
                            if (!sharedTicketState.isNoLongerAvailable) {
                                sharedTicketStatusState.emit(sharedTicketState)
                            }
                            val stringId = when (sharedTicketState.isNoLongerAvailable) {
                                true -> R.string.feature_share_ticket_claimed_description_no_longer_available
                                false -> R.string.feature_share_ticket_claimed_description_someone_else
                            }
                            items.addAll(
                                arrayOf<ListItem>(
                                    ImageItem(
                                        "IMAGE",
                                        R.drawable.feature_share_ticket_claimed_image,
                                        centerHorizontally = true,
                                        keepAspectRatio = true,
                                        widthDp = 136,
                                        heightDp = 136
                                    ),
                                    SpaceItem("SPACE_UNDER_IMAGE", 16),
                                    TextItem(
                                        "HEADER",
                                        ResourceText(stringId),
                                        true,
                                        textAppearance = R.style.TextAppearance_DallaZa_LabelXs
                                    ),
                                    SpaceItem("SPACE_UNDER_HEADER", 4),
                                    TextItem(
                                        "EVENT_NAME",
                                        NameText(sharedTicketState.eventName ?: ""),
                                        true,
                                        textAppearance = R.style.TextAppearance_DallaZa_LabelMPrimary
                                    )
                                )
                            )
                        }
                    }
                    items
                }
                is State.Accepted -> {
                    // The header is fixed here, and only the description rows depend on
                    // isSelfReceiver. The image and its gap are added first, so both cases start
                    // with them and end up with five rows.
                    headerText.emit(R.string.feature_share_ticket_accepted_header)
                    val items = mutableListOf<ListItem>()
                    items.addAll(
                        listOf(
                            ImageItem(
                                "IMAGE",
                                R.drawable.feature_share_ticket_claimed_image,
                                centerHorizontally = true,
                                keepAspectRatio = true,
                                widthDp = 136,
                                heightDp = 136
                            ),
                            SpaceItem("SPACE_UNDER_IMAGE", 16)
                        )
                    )
                    when (sharedTicketState.isSelfReceiver) {
                        true -> items.addAll(
                            listOf(
                                TextItem(
                                    "HEADER",
                                    ResourceText(R.string.feature_share_ticket_accepted_description_self_receiver),
                                    true,
                                    textAppearance = R.style.TextAppearance_DallaZa_LabelXs
                                ),
                                SpaceItem("SPACE_UNDER_HEADER", 4),
                                TextItem(
                                    "EVENT_NAME",
                                    NameText(sharedTicketState.eventName ?: ""),
                                    true,
                                    textAppearance = R.style.TextAppearance_DallaZa_LabelMPrimary
                                )
                            )
                        )
                        false -> {
                            // Sender side re-emits the state first, and its description names the
                            // receiver, which is empty when receiverName is null.
                            sharedTicketStatusState.emit(sharedTicketState)
                            items.addAll(
                                listOf(
                                    TextItem(
                                        "HEADER",
                                        ResourceText(
                                            R.string.feature_share_ticket_claimed_header_self_receiver_or_unavailable,
                                            sharedTicketState.receiverName ?: ""
                                        ),
                                        true,
                                        textAppearance = R.style.TextAppearance_DallaZa_LabelXs
                                    ),
                                    SpaceItem("SPACE_UNDER_HEADER", 4),
                                    TextItem(
                                        "EVENT_NAME",
                                        NameText(sharedTicketState.eventName ?: ""),
                                        true,
                                        textAppearance = R.style.TextAppearance_DallaZa_LabelMPrimary
                                    )
                                )
                            )
                        }
                    }
                    items
                }
                is State.Unavailable -> {
                    // The same unavailable string serves as both the screen header and the only
                    // text row, giving three rows and no event name.
                    headerText.emit(R.string.feature_share_ticket_unavailable_header)
                    listOf(
                        ImageItem(
                            "IMAGE",
                            R.drawable.feature_share_ticket_claimed_image,
                            centerHorizontally = true,
                            keepAspectRatio = true,
                            widthDp = 136,
                            heightDp = 136
                        ),
                        SpaceItem("SPACE_UNDER_IMAGE", 16),
                        TextItem(
                            "HEADER",
                            ResourceText(R.string.feature_share_ticket_unavailable_header),
                            true,
                            textAppearance = R.style.TextAppearance_DallaZa_LabelXs
                        )
                    )
                }
                is State.Unknown -> {
                    // Unknown still emits a header and a list, so observers receive a listItems
                    // emission that carries no rows.
                    headerText.emit(R.string.feature_share_ticket_unknown_header)
                    emptyList()
                }
            }
        )
    }
}
