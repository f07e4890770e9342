/*
 * Turns a typed URL into an event through the repository, driving the view model's form state and
 * one-shot effects. The current state must be a Form. The function first sets loading, then
 * validates the URL, then resolves it on the io dispatcher. Error codes lead either to a redirect
 * to the manual form or to an inline notice. Success either replaces the form or stops loading.
 * Both outcomes are reported to analytics with the URL entry method.
 */
package app.newevent.url

import Cv.p_2
import Xu.K_2
import android.net.Uri
import android.util.Patterns
import app.analytics.events.EventCreationService
import newevent.NewEventRepositoryImpl
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.Event
import event.results.ResolveResult
import kotlinx.coroutines.withContext

internal suspend fun NewEventByUrlViewModel.createEventFromUrl(url: String) {
    val deepLinkFlow: TrackingSinks = this.analyticsInfo
    val uiState: EventCreationService.AddEventStep = this.addEventSource
    val formState = this._uiState
    val effectsChannel = this.effects

    // Any other state makes the call throw, so it may only run while the form is shown.
    val currentState = formState.value as? NewEventByUrlViewModel.UiState.Form
        ?: throw IllegalStateException()

    // Clears any earlier notice before validating. The invalid-URL path and every error path below
    // set loading back to false.
    formState.value = currentState.copy(notice = null, loading = true)

    // Only well-formed web URLs with a scheme and a host are sent to the backend
    val uri = try {
        Uri.parse(url).also { parsed ->
            if (!Patterns.WEB_URL.matcher(url).matches() || parsed.scheme == null || parsed.host == null) {
                // The throw is caught just below, so a failed pattern check, a missing scheme or
                // host, and a parse error all end the same way. For example, "example.com" fails
                // because its parsed scheme is null.
                throw Exception()
            }
        }
    } catch (_: Exception) {
        // Flags the URL as invalid and stops loading. Nothing is tracked and the repository is
        // never called.
        formState.value = currentState.copy(isValidUrl = false, loading = false)
        return
    }

    // Only the repository call runs on the io dispatcher. The result is handled back in the
    // caller's context.
    when (val result = withContext(this.dispatchers.io) {
        // The cast throws a ClassCastException if the client holds another repository
        // implementation.
        val repo: NewEventRepositoryImpl = this@createEventFromUrl.client.repository as NewEventRepositoryImpl
        repo.createEventFromUri(uri)
    }) {
        is ResolveResult.Error -> {
            // Every error is reported with its code name and message before the UI reacts to it.
            EventCreationService.trackFailure(
                deepLinkFlow.eventSink,
                uiState,
                EventCreationService.EntryMethod.URL,
                K_2.g(
                    arrayOf(
                        Pair("code", result.code.name),
                        Pair("message", result.message),
                    )
                ),
            )
            when (result.code) {
                event.results.ResolveResult.ErrorCode.Unknown,
                event.results.ResolveResult.ErrorCode.Unsupported,
                    -> {
                    // Unknown and Unsupported stop loading and open the manual form. That form is
                    // prefilled with any title and start date the backend extracted, and either
                    // may be null.
                    formState.value = currentState.copy(loading = false)
                    effectsChannel.emit(
                        NewEventByUrlViewModel.UiEffect.RedirectToManualForm(
                            extractedEventTitle = result.extractedDetails?.title,
                            extractedEventStartDate = result.extractedDetails?.startDate,
                        )
                    )
                }

                event.results.ResolveResult.ErrorCode.DatePassed,
                event.results.ResolveResult.ErrorCode.EpisodeDatePassed,
                    -> {
                    // Past-date codes show the backend message as an error notice. The form's
                    // other fields stay as they were.
                    formState.value = currentState.copy(
                        notice = NewEventByUrlViewModel.NoticeState(
                            result.message,
                            isError = true
                        ),
                        loading = false
                    )
                }

                event.results.ResolveResult.ErrorCode.NotClean -> {
                    // NotClean shows the same message, but as a non-error notice.
                    formState.value = currentState.copy(
                        notice = NewEventByUrlViewModel.NoticeState(
                            result.message,
                            isError = false
                        ),
                        loading = false
                    )
                }

            }
        }

        is ResolveResult.Success -> {
            val event: Event = result.event
            // A duplicate starts a fresh form that only holds the matched event
            if (result.isDuplicate) {
                formState.value = NewEventByUrlViewModel.UiState.Form(matchedEvent = event)
            } else if (result.showCreated) {
                // The created event is emitted first, and only then does the form reset to its
                // defaults.
                effectsChannel.emit(NewEventByUrlViewModel.UiEffect.ShowEventCreated(event))
                formState.value = NewEventByUrlViewModel.UiState.Form()
            } else {
                // Neither flag is set, so only loading stops and the entered input is kept.
                formState.value = currentState.copy(loading = false)
            }

            val venue = event.venue
            val venueId = venue?.id?.extractUUID()
            val venueName = venue?.name
            // This is read from the state just assigned. It is this event for a duplicate, the
            // default form's value after showCreated, and otherwise whatever the previous form
            // held.
            val matchedEvent = (formState.value as? NewEventByUrlViewModel.UiState.Form)?.matchedEvent

            // Flags and the start date are sent as strings. isLoading is a separate flow from the
            // form's loading flag.
            EventCreationService.trackSuccess(
                deepLinkFlow.eventSink,
                uiState,
                EventCreationService.EntryMethod.URL,
                event.id.extractUUID(),
                event.trackingUrl,
                event.country.name,
                result.showCreated.toString(),
                result.isDuplicate.toString(),
                venueId,
                venueName,
                event.dateInfo.startDate.toString(),
                event.title,
                this.isLoading.value.toString(),
                p_2.d(matchedEvent),
                EventCreationService.DetectionType.URL_DETECTION,
            )
        }
    }
}
