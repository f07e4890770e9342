/*
 * Toggles the alerts for the screen's event once the log-in guard passes for the buy flow. It
 * marks the alert state as loading, disables or enables alerts through alertsModel, and then has
 * the view model refresh that state. After a successful enable it may emit the event to
 * eltaRioRequestSource. For concerts it also records selectedGroupId and may start fetching
 * alternative events.
 */
package app.eventrouter

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import app.deeplink.FeatureFlag
import app.eventtickets.EventCategory
import experiments.isTreatment
import kotlinx.coroutines.launch

internal class ToggleAllEvleZaCoroutine(
    private val viewModel: EventRouterViewModel,
    private val content: EventRouterViewModel.ScreenState.Content,
) {
    suspend operator fun invoke() {
        val event = content.event
        val notificationsSetting = viewModel.alertsModel
        val featureFlags = viewModel.featureFlags
        // A failed guard returns before the loading state is set, so the screen state stays
        // untouched.
        if (!viewModel.logInGuard.fetch(
                target = ErrorReporter.FlowKind.BuyFlow,
                onSuccess = { true },
                onFailure = { false },
            )
        ) {
            return
        }
        // Show the alerts as loading while they are toggled
        viewModel.stateFlow.value =
            content.copy(evleZa = content.evleZa.withLoading(true))
        // Disabling ends here; the steps that follow run only after an enable.
        if (content.evleZa.isEnabled) {
            notificationsSetting.disableEvleZaForEvent(event.id)
            viewModel.updateEvleZaState(true)
            return
        }
        val enabled = notificationsSetting.enableEvleZaForEvent(event.id).isSuccess
        // The event is fetched again, so the alert state shows the server's answer and stops loading.
        viewModel.updateEvleZaState(true)
        if (!enabled) return
        val prefs = viewModel.eltaRioFirstOpenStore.sharedPreferences
        // The alert filters open automatically only once per event
        val hasMultipleEventTypes = ((content.screenType as? EventRouterViewModel.ScreenType.EventTypes)
            ?.eventTypes?.getAllEventTypes()?.size ?: 0) > 1
        // Only a screen of type EventTypes counts here, and any other type gives 0. With 3 event
        // types the check passes; with 1 it fails.
        val shouldShowFilters = hasMultipleEventTypes &&
                featureFlags.isTreatment(FeatureFlag.AutoOpenEltaRioFilters) &&
                !prefs.getBoolean(
                    "ticket_alert_auto_open_shown_${event.id.raw}",
                    false
                )
        if (shouldShowFilters) {
            prefs.edit { putBoolean("ticket_alert_auto_open_shown_${event.id.raw}", true) }
            viewModel.eltaRioRequestSource.emit(event.id)
        }
        if (event.category != EventCategory.CONCERTS) return
        // Returning when the event is already the selected group means a second enable for the
        // same event starts no new work.
        if (viewModel.selectedGroupId == event.id) return
        if (!featureFlags.isTreatment(FeatureFlag.RedirectIntentAfterSettingAlerts)) {
            viewModel.selectedGroupId = event.id
            return
        }
        viewModel.selectedGroupId = event.id
        // The fetch is launched without waiting, so invoke returns before the alternative events
        // arrive.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
            viewModel.maybeFetchAlternativeEvents(event)
        }
    }
}
