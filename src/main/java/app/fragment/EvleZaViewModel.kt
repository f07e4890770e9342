/*
 * Loads the viewer's alerts from the account repository and turns them into composable items for
 * the fragment. A load first sets loading to true. On success it publishes either a Centered state
 * of alert cards, led by a banner when notifications are off, or a Leading state that holds one
 * empty-state item. On failure it posts a one-shot error and leaves the last state in place.
 * Navigation and errors are wrapped in single-use events.
 */
package app.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import app.core.ResultViewModel
import app.fragment.AlertsComposables.emptyStateContent
import app.fragment.AlertsComposables.notificationsDisabledBanner
import app.support.Event2 as Event
import view.decor.FieldGroup
import app.factory.CoroutineDispatchers
import account.AccountRepository as UserAlertsRepository
import viewmodel.BaseViewModel
import app.ui.component.ComposableComponent
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import javax.inject.Inject
import kotlinx.coroutines.launch

class EvleZaViewModel @Inject constructor(
  private val alertsRepository: UserAlertsRepository,
  private val preferences: CoroutineDispatchers,
) : BaseViewModel(), ResultViewModel {

  val alertsUiState = MutableLiveData<FieldGroup>()
  /**
   * This is the same object as alertsUiState under a second name; the fragment observes this one.
   */
  val uiState = alertsUiState
  val eventNavigation = MutableLiveData<Event<ID>>()
  val navigateToEvent = eventNavigation
  val refreshTrigger = MutableLiveData<Boolean>()
  val loading: MutableLiveData<Boolean> = MutableLiveData()
  val errors: MutableLiveData<Event<Throwable>> = MutableLiveData()
  override fun loading() = loading
  override fun errors() = errors

  fun init(areNotificationsEnabled: Boolean) {
    // Runs on the main dispatcher because LiveData.value may only be set on the main thread.
    viewModelScope.launch(preferences.main) {
      loading.value = true
      alertsRepository.getViewerEvleZa().onSuccess { alerts ->
        mutableListOf<ComposableComponent>().apply {
          if (alerts.isNotEmpty()) {
            // For example, three alerts with notifications off give four items, with the banner
            // first.
            if (!areNotificationsEnabled) {
              add(
                ComposableComponent(
                  id = "NOTIFICATIONS_DISABLED_NOTICE",
                  composable = notificationsDisabledBanner,
                ),
              )
            }
            // Each card's id is EVENT_ followed by the alert id.
            alerts.forEach { alert ->
              val venue = alert.venue
              val city = alert.venue?.city
              add(
                ComposableComponent(
                  id = "EVENT_${alert.id}",
                  composable = {
                    EventCard(
                      dates = if (alert.hasOngoingEventType == true) {
                        // A null ongoing flag counts as false, so such alerts show their dates.
                        EventDates.NoDates
                      } else {
                        EventDates.Dates(
                          startDate = alert.startDate,
                          endDate = alert.endDate,
                          isStartTimeUnknown = alert.isStartTimeUnknown,
                        )
                      },
                      location = EventLocation.Location2(
                        city = city?.name,
                        venue = venue?.name,
                      ),
                      title = alert.name,
                      image = null,
                      onClick = { eventNavigation.value = Event(alert.id) },
                    )
                  },
                ),
              )
            }
            // The state holds this same mutable list, not a copy.
            alertsUiState.value = FieldGroup.Centered(items = this)
          } else {
            add(
              ComposableComponent(
                id = "EMPTY",
                composable = emptyStateContent,
              ),
            )
            alertsUiState.value = FieldGroup.Leading(items = this)
          }
        }
      }.onFailure {
        errors.value = Event(it)
      }
      // Runs after either outcome and ends the spinner.
      loading.value = false
    }
  }
}
