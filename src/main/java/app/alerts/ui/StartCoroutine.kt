/*
 * Fills the view model's state from one of two consent lookups, chosen by the outcome of
 * logInGuard: getConsents on success and the lookup by token on failure. Both map an error to
 * PreferencesState.Error and a success to Preferences that carries the token. The token is stored
 * even on the success path, so a later save with a token still uses the token update.
 */
package app.alerts.ui

import app.alerts.ui.CommunicationViewModel.PreferencesState
import consent.UserConsentRepository.ConsentResult
import app.analytics.events.ErrorReporter.FlowKind

/**
 * Loads the marketing-consent preferences through the log-in guard.
 * Without a [token], an event is sent instead of the lookup by token.
 */
internal suspend fun CommunicationViewModel.startCoroutine(token: String?) {
    logInGuard.fetch(
        target = FlowKind.MarketingConsent,
        onSuccess = {
            when (val result = communicationRepository.getConsents()) {
                is ConsentResult.Error -> mutableState.emit(PreferencesState.Error)
                is ConsentResult.Success -> mutableState.emit(
                    PreferencesState.Preferences(CommunicationViewModel.toPreferences(result.preferences), token)
                )
            }
        },
        onFailure = {
            if (token == null) {
                // events has no replay, so this signal is dropped unless a collector is already
                // subscribed.
                mutableEvents.emit(true)
            } else {
                when (val result = communicationRepository.getConsentsForEmail(token)) {
                    is ConsentResult.Error -> mutableState.emit(PreferencesState.Error)
                    is ConsentResult.Success -> mutableState.emit(
                        PreferencesState.Preferences(CommunicationViewModel.toPreferences(result.preferences), token)
                    )
                }
            }
        },
    )
}
