package app.eventrouter

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import app.deeplink.FeatureFlag
import app.event.alerts.EltaRioState
import app.eventtickets.EventCategory
import experiments.isTreatment
import kotlinx.coroutines.launch

class ToggleAllEvleZaCoroutine(
    private val viewModel: EventRouterViewModel,
    private val content: EventRouterViewModel.ScreenState.Content,
) {
    suspend operator fun invoke() {
        val event = content.event
        val notificationsSetting = viewModel.alertsModel
        val featureFlags = viewModel.featureFlags
        // Logged-out users stop here, before any loading state is shown.
        if (!viewModel.logInGuard.fetch(
                flowKind = ErrorReporter.FlowKind.BuyFlow,
                isLoggedIn = { true },
                onLoggedOut = { false },
            )
        ) {
            return
        }
        // Show the alerts as loading while they are toggled
        viewModel.stateFlow.value =
            content.copy(evleZa = EltaRioState.withLoading(content.evleZa, true))
        // Enabled alerts are just turned off; every step below applies only when enabling.
        if (content.evleZa.isEnabled) {
            notificationsSetting.disableAllEvleZa(event.id, event.title)
            return
        }
        // If enabling fails, the filters and the redirect steps are all skipped.
        if (!notificationsSetting.enableAllEntranceAlerts(
                event.id,
                event.title
            )
        ) return
        val prefs = viewModel.eltaRioFirstOpenStore.preferences
        // The alert filters open automatically only once per event
        val shouldShowFilters = event.hasMultipleEventTypes == true &&
                isTreatment(featureFlags, FeatureFlag.AutoOpenEltaRioFilters) &&
                !prefs.getBoolean(
                    "ticket_alert_auto_open_shown_${event.id.raw}",
                    false
                )
        if (shouldShowFilters) {
            // The flag is stored before the emit, under the same key that was read above.
            prefs.edit { putBoolean("ticket_alert_auto_open_shown_${event.id.raw}", true) }
            viewModel.eltaRioRequestSource.emit(event.id)
        }
        if (event.category != EventCategory.CONCERTS) return
        // An event that is already selected is not selected again and triggers no second fetch.
        if (viewModel.selectedGroupId == event.id) return
        // Without the redirect treatment the event is still selected, but alternatives are not
        // fetched.
        if (!isTreatment(featureFlags, FeatureFlag.RedirectIntentAfterSettingAlerts)) {
            viewModel.selectedGroupId = event.id
            return
        }
        viewModel.selectedGroupId = event.id
        // Runs on the IO dispatcher in the view model scope, so this call does not wait for it.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
            viewModel.maybeFetchAlternativeEvents(event)
        }
    }
}
