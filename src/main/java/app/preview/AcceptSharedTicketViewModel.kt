/*
 * Loads the claim status of a shared ticket by its share token and turns it into a screen. The
 * repository call runs on the IO dispatcher, and the loading flag is set on the main dispatcher
 * around it. buildItems then maps each ClaimStatus case to an ordered list of components with ids
 * such as IMAGE, HEADER and EVENT_NAME. It posts a message id, in some cases the status itself,
 * and finally the list. The stop-sharing buttons call tryToStopSharingTicket, which reloads with
 * the same token on success and puts the cause into errorState on failure.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.artist.usecase.CanvasDrawScopeAdapter
import viewmodel.BaseViewModel
import app.core.ResultViewModel
import app.factory.CoroutineDispatchers
import app.http.redirect.ImportClientHolder
import app.http.redirect.TicketSyncScheduler
import app.sell.model.ViewModelHolder
import app.support.Event2
import app.support.EventLiveData
import app.support.addAllTracked
import app.tracking2.TrackingSinks
import app.ui.SampleStreamStub
import app.ui.component.Component as BaseComponent
import app.ui.component.ComposableComponent
import app.ui.component.ImageComponent
import app.ui.component.ButtonComponent as LabelComponent
import app.ui.component.ProgressComponent
import app.ui.status.ButtonActions
import app.ui.status.Visual
import app.ui.status.StatusView as renderStatusWithDefaults
import app.ui.status.ErrorState
import app.ui.resources.LiteralText
import app.ui.resources.StringResource
import com.dallaza.android.core.model.id.ID
import fetch.Fetcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticket.result.ClaimStatus
import ticket.result.SimpleResult
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

/**
 * Turns the claim status of a shared ticket into a list of screen components, and can stop an
 * active share. Screen output goes through one-shot events, and loading and error state go through
 * the two MutableLiveData holders.
 */
class AcceptSharedTicketViewModel(
    internal val sharedTicketRepository: ViewModelHolder,
    private val userRepository: CanvasDrawScopeAdapter,
    private val ticketSharingRepository: ImportClientHolder,
    private val sessionRefresher: TicketSyncScheduler,
    private val dispatchers: CoroutineDispatchers,
    internal val orwell: TrackingSinks,
    internal val logInGuard: Fetcher,
) : BaseViewModel(), ResultViewModel {

    /**
     * Both accessors return the backing fields themselves, so an observer of errors() or loading()
     * sees the same values as one observing errorState or loadingState.
     */
    override fun errors(): MutableLiveData<Event2<Throwable>> = errorState
    override fun loading(): MutableLiveData<Boolean> = loadingState

    /**
     * Set to true only while a repository call is in flight. load also sets it to false when it
     * has no token, so a spinner shown earlier gets cleared.
     */
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Event2<Throwable>>()
    /**
     * Each buildItems call replaces the whole screen with one list, posted once at the end of that
     * call.
     */
    val itemsState = EventLiveData<List<BaseComponent>>()
    /**
     * Posted once per buildItems call for the Idle, Accepted, Unclaimed and Revoked cases; the
     * Error case posts nothing here.
     */
    val messageResIdState = EventLiveData<Int>()
    val showStopButton = EventLiveData<Boolean>()

    /**
     * Posted only for statuses that are not the user's own: Accepted when both acceptedByUser and
     * ownTicket are false, and Unclaimed or Revoked when ownTicket is false.
     */
    val ticketStatus = EventLiveData<ClaimStatus>()

    /**
     * Fired only by the dismiss button of the unclaimed, not-own status screen.
     */
    val navigateBackEvent = EventLiveData<Unit>()

    /**
     * A null token skips the repository and goes straight to the error component, with no message
     * id or ticketStatus posted.
     */
    fun load(shareToken: String?) {
        // Runs on the main dispatcher because the LiveData setter `.value` must be called on the
        // main thread.
        viewModelScope.launch(dispatchers.main) {
            if (shareToken == null) {
                loadingState.value = false
                itemsState.postEvent(listOf(ComposableComponent("ERROR") { ErrorState() }))
                return@launch
            }

            loadingState.value = true
            // The coroutine suspends here until the repository returns, so the main thread is not
            // blocked while the status is fetched.
            val status = withContext(dispatchers.io) {
                sharedTicketRepository.repository.getSharedTicket(shareToken)
            }
            // Loading is cleared before the list is built, so the spinner is gone by the time the
            // new items are posted.
            loadingState.value = false
            buildItems(status = status, shareToken)
        }
    }

    /**
     * shareToken is only captured by the button lambdas, so that a later click can reload or
     * accept with it. isShareLoading changes only the accept button of the unclaimed, not-own
     * screen, where true shows ButtonState.Loading. load always passes the default false.
     */
    internal fun buildItems(status: ClaimStatus, shareToken: String?, isShareLoading: Boolean = false) {
        val list = arrayListOf<BaseComponent>()

        when (status) {
            is ClaimStatus.Idle -> {
                // Idle uses the same string resource both for the posted message and for the
                // HEADER label.
                messageResIdState.postEvent(R.string.accept_shared_ticket_view_model_post_event)
                list.addAll(
                    listOf(
                        ImageComponent(id = "IMAGE", tintColor = R.drawable.accept_shared_ticket_view_model_res_id_2),
                        ProgressComponent(id = "SPACE_UNDER_IMAGE", progress = 16),
                        LabelComponent(
                            id = "HEADER",
                            model = StringResource(id = R.string.accept_shared_ticket_view_model_post_event),
                            labelAppearance = R.style.accept_shared_ticket_view_model_text_style,
                        ),
                    )
                )
            }

            is ClaimStatus.Accepted -> {
                val ticketClaimedByUser = status.acceptedByUser
                // Despite its name, this local holds status.ownTicket. It decides which header is
                // shown and whether ticketStatus is posted.
                val ticketClaimedByOtherUser = status.ownTicket
                val eventName = status.eventName

                // acceptedByUser false posts the _ticket_claimed_by_user message, and true posts
                // the _ticket_claimed_by_user_2 one; the same id is used for own tickets in the
                // Unclaimed case.
                messageResIdState.postEvent(if(!ticketClaimedByUser) R.string.accept_shared_ticket_view_model_ticket_claimed_by_user else R.string.accept_shared_ticket_view_model_ticket_claimed_by_user_2)

                // If acceptedByUser is false, the screen gets a static image, a header and the
                // event name. If it is true, it also gets the claim content, the accepter's name
                // and a stop-sharing button.
                if (!ticketClaimedByUser) {
                    if (!ticketClaimedByOtherUser) {
                        ticketStatus.postEvent(status)
                    }
                    // ownTicket false selects the _string_id header and true selects the
                    // _string_id_2 header.
                    val resource = if(!ticketClaimedByOtherUser) {
                        StringResource(id = R.string.accept_shared_ticket_view_model_string_id)
                    } else {
                        StringResource(id = R.string.accept_shared_ticket_view_model_string_id_2)
                    }

                    list.addAllTracked(
                        ImageComponent(id = "IMAGE", tintColor = R.drawable.accept_shared_ticket_view_model_res_id_2),
                        ProgressComponent(id = "SPACE_UNDER_IMAGE", progress = 16),
                        LabelComponent(
                            id = "HEADER",
                            model = resource,
                            labelAppearance = R.style.accept_shared_ticket_view_model_text_style,
                        ),
                        ProgressComponent(id = "SPACE_UNDER_HEADER", progress = 4),
                        LabelComponent(
                            id = "EVENT_NAME",
                            model = LiteralText(eventName ?: ""),
                            labelAppearance = R.style.accept_shared_ticket_view_model_text_style_2,
                        ),
                    )

                } else {
                    // Here the user accepted the share: the image slot is replaced by composable
                    // claim content, and a stop button is appended.
                    list.addAllTracked(
                        ComposableComponent(id = "IMAGE") {
                            AcceptSharedTicketContent(claim = status)
                        },
                        ProgressComponent(id = "SPACE_UNDER_IMAGE", progress = 42),
                        LabelComponent(
                            id = "HEADER",
                            model = StringResource(R.string.accept_shared_ticket_view_model_text, status.acceptedByName ?: ""),
                            labelAppearance = R.style.accept_shared_ticket_view_model_text_style,
                        ),
                        ProgressComponent(id = "SPACE_UNDER_HEADER", progress = 4),
                        LabelComponent(
                            id = "EVENT_NAME",
                            model = LiteralText(eventName ?: ""),
                            labelAppearance = R.style.accept_shared_ticket_view_model_text_style_2,
                        ),
                        ProgressComponent(id = "SPACE_UNDER_EVENT_NAME", progress = 24),
                        ComposableComponent(id = "STOP_SHARING_BUTTON") {
                            // The onClick lambda is remembered, keyed on the view model, the token
                            // and the status. A recomposition with a new status builds a new
                            // lambda, so a click stops the ticketId of the status currently shown.
                            SmallButtonWithOptions(
                                semantic = ButtonSemantic.Destructive,
                                state = ButtonState.Enabled,
                                variant = ButtonVariant.Primary,
                                text = SampleStreamStub.getStringResource(R.string.accept_shared_ticket_view_model_text_5),
                                onClick = remember(this@AcceptSharedTicketViewModel, shareToken, status) {
                                    { tryToStopSharingTicket(shareToken, status.ticketId) }
                                }
                            )
                        }
                    )

                }
            }

            is ClaimStatus.Unclaimed -> {
                // In this case too the local holds status.ownTicket, and true means the share
                // belongs to the user.
                val ticketClaimedByOtherUser = status.ownTicket

                messageResIdState.postEvent(if(!ticketClaimedByOtherUser) R.string.accept_shared_ticket_view_model_ticket_claimed_by_other_user else R.string.accept_shared_ticket_view_model_ticket_claimed_by_user_2)

                // For an own ticket the screen shows the unclaimed header, the event name and a
                // stop-sharing button, and ticketStatus is not posted.
                if (ticketClaimedByOtherUser) {
                    list.addAll(
                        listOf(
                            ImageComponent(id = "IMAGE", tintColor = R.drawable.accept_shared_ticket_view_model_res_id),
                            ProgressComponent(id = "SPACE_UNDER_IMAGE", progress = 16),
                            LabelComponent(
                                id = "HEADER",
                                model = StringResource(R.string.accept_shared_ticket_view_model_text_4),
                                labelAppearance = R.style.accept_shared_ticket_view_model_text_style,
                            ),
                            ProgressComponent(id = "SPACE_UNDER_HEADER", progress = 4),
                            LabelComponent(
                                id = "EVENT_NAME",
                                model = LiteralText(status.eventName ?: ""),
                                labelAppearance = R.style.accept_shared_ticket_view_model_text_style_2,
                            ),
                            ProgressComponent(id = "SPACE_UNDER_EVENT_NAME", progress = 24),
                            ComposableComponent(id = "STOP_SHARING_BUTTON") {
                                // The Row with Arrangement.End aligns the button to the right
                                // edge. The Accepted case places the same button without a Row.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    SmallButtonWithOptions(
                                        semantic = ButtonSemantic.Destructive,
                                        state = ButtonState.Enabled,
                                        variant = ButtonVariant.Primary,
                                        text = SampleStreamStub.getStringResource(R.string.accept_shared_ticket_view_model_text_5),
                                        onClick = remember(this@AcceptSharedTicketViewModel, shareToken, status) {
                                            { tryToStopSharingTicket(shareToken, status.ticketId) }
                                        }
                                    )
                                }
                            }
                        )
                    )
                } else {
                    // A share that is not the user's own is offered for acceptance. The status is
                    // posted first, then a single full status screen replaces the usual image,
                    // header and name layout.
                    ticketStatus.postEvent(status)
                    list.addAll(
                        listOf(
                            ComposableComponent(id = "ACCEPT_TICKET_UNCLAIMED") {
                                // Full status screen with an accept button and a dismiss button
                                renderStatusWithDefaults(
                                    visual = Visual.Image(R.drawable.failure_item_icon_failure),
                                    title = SampleStreamStub.getStringWithArgs(
                                        R.string.accept_shared_ticket_view_model_string, arrayOf<Any>(status.ownerName ?: "",
                                        status.eventName ?: "")
                                    ),
                                    subtitle = SampleStreamStub.getStringResource(R.string.accept_shared_ticket_view_model_description),
                                    actions = ButtonActions.Primary(
                                        ButtonProps(
                                            state = if (isShareLoading) ButtonState.Loading else ButtonState.Enabled,
                                            text = SampleStreamStub.getStringResource(R.string.accept_shared_ticket_view_model_text_2),
                                            onClick = remember(this@AcceptSharedTicketViewModel, status, shareToken) {
                                                { viewModelScope.launch(dispatchers.io) { acceptSharedTicketCoroutine(status, shareToken.orEmpty()) } }
                                            }
                                        ),
                                        ButtonProps(
                                            text = SampleStreamStub.getStringResource(R.string.accept_shared_ticket_view_model_text_3),
                                            onClick = remember(this@AcceptSharedTicketViewModel) {
                                                { navigateBackEvent.postEvent(Unit) }
                                            }
                                        ),
                                    ),
                                )
                            }
                        )
                    )
                }
            }

            is ClaimStatus.Revoked -> {
                // Revoked always shows the same image and spacer, and only the header text depends
                // on ownership.
                messageResIdState.postEvent(R.string.accept_shared_ticket_view_model_post_event_2)

                list.addAll(
                    listOf(
                        ImageComponent(id = "IMAGE", tintColor = R.drawable.accept_shared_ticket_view_model_res_id_2),
                        ProgressComponent(id = "SPACE_UNDER_IMAGE", progress = 16),
                    )
                )

                // For a share that is not the user's own, the header is formatted with the owner
                // name, for example ownerName null gives an empty argument. It uses the same
                // resource id that Accepted posts as its message.
                if (!status.ownTicket) {
                    ticketStatus.postEvent(status)
                    list.addAll(
                        listOf(
                            LabelComponent(
                                id = "HEADER",
                                model = StringResource(R.string.accept_shared_ticket_view_model_ticket_claimed_by_user, status.ownerName ?: ""),
                                labelAppearance = R.style.accept_shared_ticket_view_model_text_style,
                            ),
                            ProgressComponent(id = "SPACE_UNDER_HEADER", progress = 4),
                            LabelComponent(
                                id = "EVENT_NAME",
                                model = LiteralText(status.eventName ?: ""),
                                labelAppearance = R.style.accept_shared_ticket_view_model_text_style_2,
                            ),
                        )
                    )
                } else {
                    // For the user's own revoked ticket, the header is a fixed string with no
                    // arguments.
                    list.addAll(
                        listOf(
                            LabelComponent(
                                id = "HEADER",
                                model = StringResource(id = R.string.accept_shared_ticket_view_model_string_id_3),
                                labelAppearance = R.style.accept_shared_ticket_view_model_text_style,
                            ),
                            ProgressComponent(id = "SPACE_UNDER_HEADER", progress = 4),
                            LabelComponent(
                                id = "EVENT_NAME",
                                model = LiteralText(status.eventName ?: ""),
                                labelAppearance = R.style.accept_shared_ticket_view_model_text_style_2,
                            ),
                        )
                    )
                }
            }

            is ClaimStatus.Error -> {
                // Error shows only the error component: it posts no message id and no
                // ticketStatus, and the list holds one item.
                list.addAll(
                    listOf(
                        ComposableComponent(
                            id = "ERROR",
                            composable = { ErrorState() })
                    )
                )
            }
        }


        // Posted after the when block, so every case, including Error, delivers exactly one list
        // per call.
        itemsState.postEvent(list)

    }

    /**
     * needActionToken is only passed back to load to rebuild the screen. The ticket that is
     * stopped is chosen by shareTicketId alone.
     */
    fun tryToStopSharingTicket(needActionToken: String?, shareTicketId: ID) {
        // Launched on the view model's default scope dispatcher, which is the main one, so setting
        // `.value` here is allowed.
        viewModelScope.launch {
            loadingState.value = true

            val result = withContext(dispatchers.io) {
                // The call runs on the IO dispatcher, and the coroutine resumes on the main thread
                // with the result.
                ticketSharingRepository.client.stopSharingTicket(shareTicketId)
            }

            when (result) {
                // On success the screen is rebuilt from a fresh status, and then a sync is
                // enqueued. load starts its own coroutine, so it returns before the new list is
                // posted.
                SimpleResult.Done -> {
                    load(needActionToken)
                    sessionRefresher.enqueueSync()
                }
                is SimpleResult.Error -> {
                    // On failure the cause is wrapped in a one-shot Event2 and posted, and the
                    // current list stays on screen.
                    errorState.postValue(Event2(
                        result.cause
                    ))

                }
            }

            // Runs after either outcome, so the loading flag set at the start is cleared whether
            // the stop call succeeded or failed.
            loadingState.value = false
        }
    }
}
