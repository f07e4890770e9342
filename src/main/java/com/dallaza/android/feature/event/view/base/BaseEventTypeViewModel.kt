/*
 * Supplies the state and actions shared by event screens, built on BaseViewModel. Screen changes,
 * errors, navigation and menu updates go out as one-shot values on LiveEvent fields, and the
 * current RSVP choice is held in the rsvpStatus flow. Work that calls the models runs on
 * dispatchers.io inside viewModelScope, and RSVP changes and reports go through model.runWithLogin
 * first. The companion functions turn an Event into menu parameters and status texts. Every status
 * function checks EXPIRED, ON_HOLD, CANCELLED and then eventWarning in that order, so one event
 * always gives consistent text.
 */
package com.dallaza.android.feature.event.view.base

import analytics.Orwell
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import auth.LogIn
import buttons.ButtonModel
import buttons.ButtonState
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import coroutines.AppDispatchers
import errorview.ErrorAction
import errorview.FullScreenError
import eventdata.EventModel
import eventdata.EventTypesModel
import events.InfoDialog
import events.LiveEvent
import eventstatus.CancellationReason
import eventstatus.EventStatus
import eventstatus.RsvpStatus
import favorites.AddEventToFavorites
import favorites.RemoveEventFromFavorites
import hooks.ViewModelHook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prompts.TicketBuyingBlockedPrompt
import prompts.TicketSellPrompt
import rsvp.AddRsvp
import rsvp.RemoveRsvp
import screen.ScreenState
import screenitems.ScreenItem
import setup.SetupHook
import share.FacebookPage
import tracking.LoginRequest
import tracking.trackRsvpStatusChanged
import viewmodel.BaseViewModel

/**
 * Open so that screen-specific view models can extend it and reuse these outlets and actions. Each
 * collaborator is passed in through the constructor.
 */
open class BaseEventTypeViewModel(
    val orwell: Orwell,
    val dispatchers: AppDispatchers,
    val model: EventModel,
    val eventTypesModel: EventTypesModel,
    val logIn: LogIn,
    val addEventToFavorites: AddEventToFavorites,
    val removeEventFromFavorites: RemoveEventFromFavorites
) : BaseViewModel() {
    val loadingState = LiveEvent<Boolean>()

    val errorState = LiveEvent<Throwable>()
    val screenState = LiveEvent<ScreenState>()
    val rsvpStatusState = LiveEvent<DorsaVelParams>()
    val toastMessage = LiveEvent<String>()
    val reportEventId = LiveEvent<String>()
    val cancellationNavigation = LiveEvent<InfoDialog.Type>()
    val openUrl = LiveEvent<String>()
    val shareParamsState = LiveEvent<FacebookPage>()
    val facebookPageState = LiveEvent<FacebookPage>()
    val optionsMenuState = LiveEvent<OptionsMenuBuildParameters>()
    val rsvpChangedEvent = LiveEvent<Unit>()
    val pendingEventId = LiveEvent<String>()
    val refreshEvent = LiveEvent<Unit>()

    /**
     * Null means no RSVP is held. initRsvp seeds it from the event, a successful add sets it, and
     * a successful removal clears it back to null.
     */
    val rsvpStatus = MutableStateFlow<RsvpStatus?>(null)

    /**
     * These run in the base init, so by Kotlin's construction order both hooks are registered
     * before any subclass init block runs.
     */
    init {
        registerCallback(ViewModelHook(4, this))
        registerCallback(SetupHook(2, this))
    }

    /**
     * The options menu is hidden before the screen is replaced, so share and page actions can't be
     * used while the error shows. The caller's onRetry becomes the button's click handler
     * unchanged.
     */
    fun showFullScreenError(onRetry: () -> Unit) {
        optionsMenuState.send(
            OptionsMenuBuildParameters(
                menuIsVisible = false,
                sharingUrl = null,
                facebookPageUrl = null
            )
        )
        screenState.send(
            ScreenState.Content(
                listOf(
                    ScreenItem("FULL_SCREEN_ERROR") {
                        // This lambda runs during composition, which is why stringResource can be
                        // called here and not in the view model code itself.
                        FullScreenError(
                            title = stringResource(2132017731),
                            action = ErrorAction.Button(
                                ButtonModel(
                                    state = ButtonState.Enabled,
                                    text = stringResource(2132017385),
                                    onClick = onRetry
                                ),
                                null
                            )
                        )
                    }
                )
            )
        )
    }

    /**
     * Returns at most one item. A blocked event always gets the blocked prompt, even if it is
     * expired. Otherwise any status except EXPIRED gets the sell prompt. For example,
     * isBuyingBlocked null with status EXPIRED gives an empty list. `== true` treats a null flag
     * as not blocked.
     */
    fun buildBottomPrompts(event: Event, eventType: EventType?): ArrayList<ScreenItem> {
        val bottomFloatingButton = arrayListOf<ScreenItem>()
        if (event.isBuyingBlocked == true) bottomFloatingButton.add(
            ScreenItem("TICKET_BUYING_BLOCKED_PROMPT") {
                TicketBuyingBlockedPrompt(event, this@BaseEventTypeViewModel)
            }
        )
        else if (event.status != EventStatus.EXPIRED) bottomFloatingButton.add(
            ScreenItem("TICKET_SELL_PROMPT") {
                TicketSellPrompt(this@BaseEventTypeViewModel, event, eventType)
            }
        )
        return bottomFloatingButton
    }

    /**
     * The caller passes the status it last saw, not the flow's value, so the add-or-remove choice
     * depends on that argument. For example, null to GOING adds GOING, and GOING to GOING removes
     * the RSVP. The whole body runs only inside runWithLogin.
     */
    fun changeRsvpStatus(actualStatus: RsvpStatus?, wanted: RsvpStatus, event: Event) {
        viewModelScope.launch(dispatchers.io) {
            model.runWithLogin(
                logIn,
                LoginRequest.Source.Unknown,
                null
            ) {
                // Choosing a different status stores it; choosing the current one again removes it
                if (actualStatus != wanted) {
                    // A Failure result becomes a bare Throwable on errorState. Any result other
                    // than Failure or Success is ignored.
                    when (addEventToFavorites.execute(event.id, wanted)) {
                        is AddRsvp.Result.Failure -> {
                            errorState.send(Throwable())
                        }
                        AddRsvp.Result.Success -> {
                            // Only the add path sends rsvpChangedEvent and calls
                            // trackRsvpStatusChanged. A removal only clears the flow.
                            rsvpStatus.value = wanted
                            rsvpChangedEvent.send(Unit)
                            trackRsvpStatusChanged(orwell.eventTracker, event, wanted)
                        }
                        else -> {}
                    }
                } else {
                    when (removeEventFromFavorites.execute(event.id)) {
                        is RemoveRsvp.Result.Failure -> {
                            errorState.send(Throwable())
                        }
                        RemoveRsvp.Result.Success -> {
                            rsvpStatus.value = null as RsvpStatus?
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun updateOptionsMenu(event: Event) {
        optionsMenuState.send(buildOptionsMenuParameters(event))
    }

    /**
     * Copies the status stored on the event into the flow. This gives later collectors a starting
     * value before any change is made.
     */
    fun initRsvp(event: Event) {
        viewModelScope.launch(dispatchers.io) {
            rsvpStatus.value = event.rsvpStatus;
        }
    }

    fun refreshEventTypes() {
        viewModelScope.launch(dispatchers.io) {
            eventTypesModel.refresh()
        }
    }

    /**
     * The first matching branch wins, so a cancelled event with a warning shows the cancellation
     * dialog and never opens the warning link. If no branch matches, nothing is sent.
     */
    fun onStatusActionClicked(event: Event) {
        when {
            event.status == EventStatus.ON_HOLD -> {
                reportEventId.send(event.id)
            }
            event.status == EventStatus.CANCELLED -> {
                // A CORONA reason picks its own dialog type. Every other reason, including null,
                // gets the generic cancelled dialog.
                cancellationNavigation.send(
                    if (event.cancellationReason == CancellationReason.CORONA)
                        InfoDialog.Type.EventCoronaCanceled
                    else
                        InfoDialog.Type.EventCanceled
                )
            }
            event.eventWarning != null -> {
                val link = event.eventWarning?.link?.url
                // The link opens only if its text is non-empty and URLUtil accepts the URL.
                // URLUtil rejects null or empty input, so the elvis fallback to "" is never sent
                // here.
                if (event.eventWarning?.link?.text?.isNotEmpty() == true && URLUtil.isValidUrl(link)) {
                    openUrl.send(event.eventWarning?.link?.url ?: "")
                }
            }
        }
    }

    /**
     * Sends only when getEvent succeeds and the event has a page URL. A failure or a null URL
     * produces no output and no error.
     */
    fun openFacebookPageRequested(eventId: String) {
        viewModelScope.launch(dispatchers.io) {
            model.getEvent(eventId).onSuccess { event ->
                val facebookPageUrl = event.facebookPageUrl
                if (facebookPageUrl != null) {
                    facebookPageState.send(FacebookPage(event.title, facebookPageUrl))
                }
            }
        }
    }

    /**
     * reportEventId is sent only from inside runWithLogin's block, so the report screen gets an id
     * only once that block runs.
     */
    fun reportEventRequested(eventId: String) {
        viewModelScope.launch(dispatchers.io) {
            model.runWithLogin(
                logIn,
                LoginRequest.Source.Unknown,
                null
            ) {
                reportEventId.send(eventId)
            }
        }
    }

    companion object {
        /**
         * Each URL is kept only if it is non-empty and valid, otherwise it becomes null. For
         * example, a sharingUrl of "" gives sharingUrl = null while the menu stays visible.
         */
        fun buildOptionsMenuParameters(event: Event): BaseEventTypeViewModel.OptionsMenuBuildParameters {
            val eventSharingUrl = event.sharingUrl.takeIf { it.isNullOrEmpty().not() && URLUtil.isValidUrl(it) }
            val facebookPageUrl = event.facebookPageUrl.takeIf { it.isNullOrEmpty().not() && URLUtil.isValidUrl(it) }

            return BaseEventTypeViewModel.OptionsMenuBuildParameters(
                menuIsVisible = true,
                sharingUrl = eventSharingUrl,
                facebookPageUrl = facebookPageUrl
            )
        }

        @Composable
        fun statusButtonText(event: Event): String? {
            return when {
                event.status == EventStatus.EXPIRED -> {
                    null
                }
                event.status == EventStatus.ON_HOLD -> {
                    stringResource(R.string.event_still_selling_1)
                }
                event.status == EventStatus.CANCELLED -> {
                    stringResource(R.string.event_countdown_sellbuttonboxcancelled_title)
                }
                event.eventWarning != null -> {
                    val eventWarningTitle = event.eventWarning
                    val link = eventWarningTitle?.link?.url
                    if (eventWarningTitle?.link?.text?.isNotEmpty() == true && URLUtil.isValidUrl(link)) {
                        // Both conditions have already been checked at this point, so this gives
                        // the link text itself.
                        eventWarningTitle?.link?.text
                    } else
                        null
                }
                else -> {
                    null
                }
            }
        }

        @Composable
        fun statusMessage(event: Event): String? {
            return when {
                event.status == EventStatus.EXPIRED -> {
                    stringResource(R.string.country_detection_buyandsellonly)
                }
                event.status == EventStatus.ON_HOLD -> {
                    stringResource(R.string.event_still_selling_2)
                }
                event.status == EventStatus.CANCELLED -> {
                    stringResource(R.string.event_buttonbox_cancelled)
                }
                event.eventWarning != null -> {
                    event.eventWarning?.message
                }
                else -> {
                    null
                }
            }
        }

        @Composable
        fun statusTitle(event: Event): String? {
            return when {
                event.status == EventStatus.EXPIRED -> {
                    null
                }
                event.status == EventStatus.ON_HOLD -> {
                    stringResource(R.string.event_still_selling_3)
                }
                event.status == EventStatus.CANCELLED -> {
                    if (event.cancellationReason == CancellationReason.CORONA)
                        stringResource(R.string.event_buttonbox_cancelled_title_Corona)
                    else
                        stringResource(R.string.event_buttonbox_cancelled_title_shortdescription)
                }
                event.eventWarning != null -> {
                    event.eventWarning?.title
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * menuIsVisible is true only from buildOptionsMenuParameters and false from
     * showFullScreenError. A null URL there means that entry has nothing valid to use.
     */
    data class OptionsMenuBuildParameters(
        val menuIsVisible: Boolean,
        val sharingUrl: String?,
        val facebookPageUrl: String?
    )

    /**
     * Pairs an event with its optional type. It is the value type carried by rsvpStatusState.
     */
    data class DorsaVelParams(
        val event: Event,
        val eventType: EventType?
    )

    data class EltaRioState(
        val isLoading: Boolean,
        val eltaRioCount: Int
    )

    data class NavBarState(
        val isExpanded: Boolean,
        val title: String?,
        val type: String?,
        val sellButtonVisible: Boolean
    )
}
