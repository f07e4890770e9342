/*
 * Drives the single card shown for an unavailable listing, in a paying or a sold variant, whose
 * button turns alerts for the listing's event on or off. Each handle method maps a state enum to a
 * one-item list pushed through stateEvent, and UNKNOWN first asks isEvleZaEnabled and re-enters
 * with ENABLED or DISABLED. A card's action sends the toggle request: onStart posts the busy card,
 * success posts the opposite settled card, and failure posts the error to errorEvent and restores
 * the card it started from. The paying path only calls handleAlertsState and the sold path only
 * handleAlertsAction, so the two never cross.
 */
package com.dallaza.android.feature.listing

import android.content.Context
import com.dallaza.android.common.EventLiveData
import com.dallaza.android.core.GetTicketsForEvent
import com.dallaza.android.core.base.BaseViewModel
import com.dallaza.android.core.ui.text.ResourceText
import com.dallaza.android.core.util.extensions.asList
import com.dallaza.android.domain.usecase.alerts.ticket.IsEvleZaEnabled
import com.dallaza.android.domain.usecase.listing.AlertsConfig
import com.dallaza.android.feature.data.alerts.ToggleEltaRio
import com.dallaza.android.feature.listing.adapter.items.UnavailableItem
import com.dallaza.android.ui.components.view.TinyProgressButton
import com.dallaza.android.user.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers

class ListingUnavailableViewModel(
    private val appContext: Context,
    private val model: ListingModel,
    private val isEvleZaEnabled: IsEvleZaEnabled,
    private val toggleEltaRio: ToggleEltaRio,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var alertsConfig: AlertsConfig

    val alertsEnabledEvent = EventLiveData<Boolean>()
    /**
     * Receives a Loaded result holding exactly one UnavailableItem for every settled or busy state
     * handled below.
     */
    val stateEvent = EventLiveData<GetTicketsForEvent>()
    /**
     * Gets failures from the enabled check and from both toggle requests; the toggle paths also
     * restore the previous card.
     */
    val errorEvent = EventLiveData<Throwable>()

    /**
     * Reports through callbacks whether alerts are on for the listing's event; for a signed-out
     * user onSuccess(false) runs at once, before this returns, and no request is made.
     */
    fun updateEvleZa(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        // Signed-out users are treated as having alerts disabled
        if (!userManager.isLoggedIn()) return onSuccess(false)
        val eventId = IsEvleZaEnabled.Params.ForEvent(model.listing.eventId)
        bind {
            // The result and the error are both delivered on the main thread, where the callbacks
            // go on to set LiveData values directly.
            isEvleZaEnabled.execute(eventId)
                .subscribeOn(io.reactivex.schedulers.a.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(it) },
                    { onError(it) }
                )
        }
    }

    /**
     * Maps a paying state to its card: ENABLING shows the disabled card in its busy form and
     * DISABLING the enabled card busy, so the busy card keeps the text of the state being left.
     * For example, tapping enable posts ENABLING, giving the enabling label with a progress
     * button, then ENABLED on success.
     */
    fun handleAlertsState(alertsOption: PayingAlertsState) {
        when (alertsOption) {
            PayingAlertsState.TICKET_ALERTS_ENABLED -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createPayingEnabledState(false).asList())
            }
            PayingAlertsState.TICKET_ALERTS_DISABLED -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createPayingDisabledState(false).asList())
            }
            PayingAlertsState.TICKET_ALERTS_ENABLING -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createPayingDisabledState(true).asList())
            }
            PayingAlertsState.TICKET_ALERTS_DISABLING -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createPayingEnabledState(true).asList())
            }
            PayingAlertsState.UNKNOWN -> {
                // Recursion stops after one step, because the callbacks only pass ENABLED or
                // DISABLED, never UNKNOWN.
                updateEvleZa(
                    onSuccess = {
                        if (it) {
                            handleAlertsState(PayingAlertsState.TICKET_ALERTS_ENABLED)
                        } else {
                            handleAlertsState(PayingAlertsState.TICKET_ALERTS_DISABLED)
                        }
                    },
                    onError = {
                        errorEvent.value = it
                    }
                )
            }
        }
    }

    /**
     * Sold counterpart of handleAlertsState with the same mapping, building the sold cards
     * instead.
     */
    fun handleAlertsAction(alertsOption: SoldAlertsState) {
        when (alertsOption) {
            SoldAlertsState.TICKET_ALERTS_ENABLED -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createSoldEnabledState(false).asList())
            }
            SoldAlertsState.TICKET_ALERTS_DISABLED -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createSoldDisabledState(false).asList())
            }
            SoldAlertsState.TICKET_ALERTS_ENABLING -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createSoldDisabledState(true).asList())
            }
            SoldAlertsState.TICKET_ALERTS_DISABLING -> {
                stateEvent.value = GetTicketsForEvent.Loaded(createSoldEnabledState(true).asList())
            }
            SoldAlertsState.UNKNOWN -> {
                updateEvleZa(
                    onSuccess = {
                        if (it) {
                            handleAlertsAction(SoldAlertsState.TICKET_ALERTS_ENABLED)
                        } else {
                            handleAlertsAction(SoldAlertsState.TICKET_ALERTS_DISABLED)
                        }
                    },
                    onError = {
                        errorEvent.value = it
                    }
                )
            }
        }
    }

    /**
     * ENABLING and DISABLING mark a toggle request in flight; UNKNOWN means the current setting
     * must be fetched first.
     */
    enum class PayingAlertsState {
        UNKNOWN,
        TICKET_ALERTS_ENABLED,
        TICKET_ALERTS_DISABLED,
        TICKET_ALERTS_ENABLING,
        TICKET_ALERTS_DISABLING,
    }

    /**
     * A separate type with the same values as PayingAlertsState; handleAlertsAction takes only
     * this one.
     */
    enum class SoldAlertsState {
        UNKNOWN,
        TICKET_ALERTS_ENABLED,
        TICKET_ALERTS_DISABLED,
        TICKET_ALERTS_ENABLING,
        TICKET_ALERTS_DISABLING,
    }

    /**
     * onStart runs before the enable request is subscribed, so the busy card is posted before any
     * result can arrive; both callbacks run on the main thread.
     */
    private fun enableEltaRio(onStart: () -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        bind {
            onStart()
            toggleEltaRio.enable(model.listing.eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess() }, { onError(it) })
        }
    }

    /**
     * Same order as enableEltaRio: onStart first, then the disable request, with callbacks on
     * the main thread.
     */
    private fun disableEltaRio(onStart: () -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        bind {
            onStart()
            toggleEltaRio.disable(model.listing.eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess() }, { onError(it) })
        }
    }

    /**
     * Card for paying alerts that are on: idle shows the disable label with a LIGHT button, busy
     * shows the disabling label with a PROGRESS button. Its action asks to disable, moving to
     * DISABLING, then DISABLED, or back to ENABLED with the error posted.
     */
    fun createPayingEnabledState(isBusy: Boolean): UnavailableItem {
        val buttonLabel = if (isBusy) ResourceText(R.string.listing_disabling) else ResourceText(R.string.listing_paying_button_disable_alerts)
        val buttonState = if (isBusy) TinyProgressButton.State.PROGRESS else TinyProgressButton.State.LIGHT
        return UnavailableItem(
            "NOT_AVAILABLE",
            UnavailableItem.Content(
                ResourceText(R.string.listing_paying_title),
                ResourceText(R.string.listing_paying_text_alerts_enabled),
                buttonLabel,
                buttonState,
            ),
            UnavailableItem.Actions {
                disableEltaRio(
                    onStart = { handleAlertsState(PayingAlertsState.TICKET_ALERTS_DISABLING) },
                    onSuccess = { handleAlertsState(PayingAlertsState.TICKET_ALERTS_DISABLED) },
                    onError = {
                        errorEvent.value = it
                        handleAlertsState(PayingAlertsState.TICKET_ALERTS_ENABLED)
                    }
                )
            }
        )
    }

    /**
     * Card for paying alerts that are off: idle shows the enable label with a FULL button, busy
     * shows the enabling label with PROGRESS. Its action asks to enable, moving to ENABLING, then
     * ENABLED, or back to DISABLED after posting the error.
     */
    fun createPayingDisabledState(isBusy: Boolean): UnavailableItem {
        val buttonLabel = if (isBusy) ResourceText(R.string.listing_enabling) else ResourceText(R.string.listing_paying_button_enable_alerts)
        val buttonState = if (isBusy) TinyProgressButton.State.PROGRESS else TinyProgressButton.State.FULL
        return UnavailableItem(
            "NOT_AVAILABLE",
            UnavailableItem.Content(
                ResourceText(R.string.listing_paying_title),
                ResourceText(R.string.listing_paying_text_alerts_disabled),
                buttonLabel,
                buttonState,
            ),
            UnavailableItem.Actions {
                enableEltaRio(
                    onStart = { handleAlertsState(PayingAlertsState.TICKET_ALERTS_ENABLING) },
                    onSuccess = { handleAlertsState(PayingAlertsState.TICKET_ALERTS_ENABLED) },
                    onError = {
                        errorEvent.value = it
                        handleAlertsState(PayingAlertsState.TICKET_ALERTS_DISABLED)
                    }
                )
            }
        )
    }

    /**
     * Sold card for alerts that are on; it has the sold title and text but the same button labels
     * as the paying card, and its action routes states through handleAlertsAction.
     */
    fun createSoldEnabledState(isBusy: Boolean): UnavailableItem {
        val buttonLabel = if (isBusy) ResourceText(R.string.listing_disabling) else ResourceText(R.string.listing_paying_button_disable_alerts)
        val buttonState = if (isBusy) TinyProgressButton.State.PROGRESS else TinyProgressButton.State.LIGHT
        return UnavailableItem(
            "NOT_AVAILABLE",
            UnavailableItem.Content(
                ResourceText(R.string.listing_sold_title),
                ResourceText(R.string.listing_sold_text_alerts_enabled),
                buttonLabel,
                buttonState,
            ),
            UnavailableItem.Actions {
                disableEltaRio(
                    onStart = { handleAlertsAction(SoldAlertsState.TICKET_ALERTS_DISABLING) },
                    onSuccess = { handleAlertsAction(SoldAlertsState.TICKET_ALERTS_DISABLED) },
                    onError = {
                        errorEvent.value = it
                        handleAlertsAction(SoldAlertsState.TICKET_ALERTS_ENABLED)
                    }
                )
            }
        )
    }

    /**
     * Sold card for alerts that are off, mirroring createPayingDisabledState with the sold title
     * and text and with states sent to handleAlertsAction.
     */
    fun createSoldDisabledState(isBusy: Boolean): UnavailableItem {
        val buttonLabel = if (isBusy) ResourceText(R.string.listing_enabling) else ResourceText(R.string.listing_paying_button_enable_alerts)
        val buttonState = if (isBusy) TinyProgressButton.State.PROGRESS else TinyProgressButton.State.FULL
        return UnavailableItem(
            "NOT_AVAILABLE",
            UnavailableItem.Content(
                ResourceText(R.string.listing_sold_title),
                ResourceText(R.string.listing_sold_text_alerts_disabled),
                buttonLabel,
                buttonState,
            ),
            UnavailableItem.Actions {
                enableEltaRio(
                    onStart = { handleAlertsAction(SoldAlertsState.TICKET_ALERTS_ENABLING) },
                    onSuccess = { handleAlertsAction(SoldAlertsState.TICKET_ALERTS_ENABLED) },
                    onError = {
                        errorEvent.value = it
                        handleAlertsAction(SoldAlertsState.TICKET_ALERTS_DISABLED)
                    }
                )
            }
        )
    }
}
